package androidx.viewpager2.adapter;

import util.StringFormatter;

import android.graphics.Path;

import animation.BaseAnimation;
import animation.FrameListAnimation;
import animation.TypedAnimation;

import content.TrimPath;

import model.AnimatableProperty;

import utils.PathCache;
import utils.PathUtils;

import value.Frame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the frames or trim paths this property works on. Callers that share the list see every
 * change made through it.
 */
public final class b_2 implements AnimatableProperty {
    public final List g;

    public b_2() {
        this.g = new ArrayList();
    }

    public b_2(ArrayList arrayList) {
        this.g = arrayList;
    }

    /**
     * Only type 1 and type 2 get a plain ArrayList. Any other value gets a CopyOnWriteArrayList,
     * which can be iterated while it is being changed.
     */
    public b_2(int type) {
        if (type != 1) {
            if (type != 2) {
                this.g = new CopyOnWriteArrayList();
                return;
            }
            this.g = new ArrayList();
            return;
        }
        this.g = new ArrayList();
    }

    public static void e(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            StringFormatter.check(it.next());
            throw null;
        }
    }

    @Override // model.AnimatableProperty
    public final BaseAnimation createAnimation() {
        List list = this.g;
        // Fails on an empty list, because the first frame is read unconditionally.
        return ((Frame) list.get(0)).isStatic() ? new TypedAnimation(1, list) : new FrameListAnimation(list);
    }

    @Override // model.AnimatableProperty
    public final List getFrames() {
        return this.g;
    }

    @Override // model.AnimatableProperty
    public final boolean isStatic() {
        List list = this.g;
        // True only for exactly one frame that is itself static.
        return list.size() == 1 && ((Frame) list.get(0)).isStatic();
    }

    /**
     * Walks the list from last to first. Null or hidden entries are skipped. Start and end are
     * percents and the offset is in degrees, so start 25, end 75 and offset 90 become 0.25, 0.75
     * and 0.25.
     */
    public void d(Path path) {
        for (int index = this.g.size() - 1; index >= 0; index--) {
            TrimPath trimPath = (TrimPath) this.g.get(index);
            PathCache cache = PathUtils.cache;
            if (trimPath != null && !trimPath.hidden) {
                PathUtils.applyTrim(path, trimPath.start.floatValue() / 100.0f, trimPath.end.floatValue() / 100.0f, trimPath.offset.floatValue() / 360.0f);
            }
        }
    }
}
