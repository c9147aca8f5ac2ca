/*
 * Provides a Drawable ConstantState in one of two modes set by the constructor. Kind 0 wraps
 * another ConstantState: each newDrawable variant builds a DelegatingDrawable around a fresh
 * drawable from the wrapped state, and theme and configuration queries are forwarded to it. Kind 1
 * holds a SharedStateDrawable, and newDrawable() hands back that same instance; the Resources and
 * Theme variants reach it through ConstantState's defaults. So every kind 1 caller shares one
 * drawable and its state.
 */
package drawable.state;

import android.content.res.Resources;
import android.content.res.Resources.Theme;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.ConstantState;

public final class WrappedConstantState extends ConstantState {
    public final Object target;
    // selects which behaviour this shared constant state implements
    public int kind;

    public WrappedConstantState(ConstantState constantState) {
        this.kind = 0;
        target = constantState;
    }

    @Override
    public boolean canApplyTheme() {
        switch (kind) {
            case 0: return ((ConstantState) target).canApplyTheme();
            default: return super.canApplyTheme();
        }
    }

    @Override
    public int getChangingConfigurations() {
        switch (kind) {
            case 0: return ((ConstantState) target).getChangingConfigurations();
            // Kind 1 reports no configuration changes.
            default: return 0;
        }
    }

    @Override
    public Drawable newDrawable() {
        switch (kind) {
            case 0: {
                DelegatingDrawable wrapper = new DelegatingDrawable(null);
                wrapper.delegate = ((ConstantState) target).newDrawable();
                // The inner drawable's invalidation and scheduling requests go to the wrapper's
                // callback, so redraws requested by the inner drawable reach the wrapper.
                wrapper.delegate.setCallback(wrapper.callback);
                return wrapper;
            }
            // The held instance is returned, not a copy.
            default: return (drawables.SharedStateDrawable) target;
        }
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        switch (kind) {
            case 0: {
                DelegatingDrawable wrapper = new DelegatingDrawable(null);
                wrapper.delegate = ((ConstantState) target).newDrawable(resources);
                wrapper.delegate.setCallback(wrapper.callback);
                return wrapper;
            }
            default: return super.newDrawable(resources);
        }
    }

    @Override
    public Drawable newDrawable(Resources resources, Theme theme) {
        switch (kind) {
            case 0: {
                DelegatingDrawable wrapper = new DelegatingDrawable(null);
                wrapper.delegate = ((ConstantState) target).newDrawable(resources, theme);
                wrapper.delegate.setCallback(wrapper.callback);
                return wrapper;
            }
            default: return super.newDrawable(resources, theme);
        }
    }

    public WrappedConstantState(drawables.SharedStateDrawable drawable) {
        this.kind = 1;
        target = drawable;
    }

    public WrappedConstantState(drawables.SharedStateDrawable drawable, int k) {
        // The int argument is ignored, so kind is always 1.
        this(drawable);
    }
}
