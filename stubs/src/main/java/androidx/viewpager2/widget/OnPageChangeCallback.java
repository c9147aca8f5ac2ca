/* Stand-in for ViewPager2's shrunk OnPageChangeCallback: a scroll state change, a scroll and a
 * page selection. */
package androidx.viewpager2.widget;

public abstract class OnPageChangeCallback {
    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }
}
