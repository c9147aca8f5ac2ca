/*
 * Wraps one list used in several ways: as an animatable property it turns frames into an
 * animation, as a trim-path group it applies each visible trim to a Path, and
 * FragmentMaxLifecycleEnforcer reads its items when it builds callback lists. The items field is
 * final, so every method works on the list chosen at construction.
 */
package androidx.viewpager2.adapter;

import util.StringFormatter;

import android.graphics.Path;

import animation.BaseAnimation;
import animation.FrameListAnimation;
import animation.TypedAnimation;

import content.TrimPath;

import model.AnimatableProperty;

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
public final class ListHolder implements AnimatableProperty {
    public final List items;

    public ListHolder() {
        this.items = new ArrayList();
    }

    public ListHolder(ArrayList items) {
        this.items = items;
    }

    /**
     * Only type 1 and type 2 get a plain ArrayList. Any other value gets a CopyOnWriteArrayList,
     * which can be iterated while it is being changed.
     */
    public ListHolder(int type) {
        if (type != 1) {
            if (type != 2) {
                this.items = new CopyOnWriteArrayList();
                return;
            }
            this.items = new ArrayList();
            return;
        }
        this.items = new ArrayList();
    }

    public static void runCallbacks(List callbacks) {
        Iterator it = callbacks.iterator();
        if (it.hasNext()) {
            StringFormatter.check(it.next());
            throw null;
        }
    }

    @Override // model.AnimatableProperty
    public final BaseAnimation createAnimation() {
        // A static first frame gives a TypedAnimation of type 1, which moves points in a straight
        // line; otherwise a FrameListAnimation follows each frame's path.
        List list = this.items;
        // Fails on an empty list, because the first frame is read unconditionally.
        return ((Frame) list.get(0)).isStatic() ? new TypedAnimation(1, list) : new FrameListAnimation(list);
    }

    @Override // model.AnimatableProperty
    public final List getFrames() {
        // Returns the live list, not a copy, so changes made through it affect this holder.
        return this.items;
    }

    @Override // model.AnimatableProperty
    public final boolean isStatic() {
        List list = this.items;
        // True only for exactly one frame that is itself static.
        return list.size() == 1 && ((Frame) list.get(0)).isStatic();
    }

    /**
     * Walks the list from last to first. Null or hidden entries are skipped. Start and end are
     * percents and the offset is in degrees, so start 25, end 75 and offset 90 become 0.25, 0.75
     * and 0.25.
     */
    public void applyTrimPaths(Path path) {
        for (int index = this.items.size() - 1; index >= 0; index--) {
            // Every entry is cast to TrimPath, so a holder of frames fails here with a
            // ClassCastException.
            TrimPath trimPath = (TrimPath) this.items.get(index);
            if (trimPath != null && !trimPath.hidden) {
                PathUtils.applyTrim(path, trimPath.start.floatValue() / 100.0f, trimPath.end.floatValue() / 100.0f, trimPath.offset.floatValue() / 360.0f);
            }
        }
    }
}
