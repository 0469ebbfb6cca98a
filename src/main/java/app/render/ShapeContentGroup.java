/*
 * Keeps a list of contents that serves as a q1.e_2. apply walks the list in reverse to alter a
 * path, while b, g and i read the list to pick a result or report a state.
 */
package app.render;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import app.sync.t_2;

import n1.j;
import n1.m_2;

import q1.e_2;

import w1.i;

public final class ShapeContentGroup implements e_2 {
    public final ArrayList contents;

    public ShapeContentGroup(int variant) {
        // Both variants create the same empty list, so the argument has no effect on the result.
        switch (variant) {
            case 1:
                contents = new ArrayList<>();
                return;
            default:
                contents = new ArrayList<>();
                return;
        }
    }

    // Applies every visible entry to the path, last entry first.
    public void apply(Path path) {
        ArrayList contents = this.contents;
        for (int index = contents.size() - 1; index >= 0; index--) {
            t_2 content = (t_2) contents.get(index);
            Matrix matrix = i.a;
            // Null entries and entries with a set are skipped.
            if (content != null && !content.a) {
                // Each value is scaled before use: 50 becomes 0.5 against 100, and 180 becomes 0.5
                // against 360.
                i.a(path, content.d.l() / 100.0F, content.e.l() / 100.0F, content.f.l() / 360.0F);
            }
        }
    }

    @Override
    public n1.e_2 b() {
        // Reads element 0 without checking size, so an empty list throws
        // IndexOutOfBoundsException.
        if (((x1.a_2) this.contents.get(0)).c()) {
            return new j(1, this.contents);
        }
        return new m_2(this.contents);
    }

    @Override
    public List g() {
        // Returns the live list, so callers' changes reach this group.
        return this.contents;
    }

    @Override
    public boolean i() {
        // True only for exactly one element whose c() is true; the size check comes first, so an
        // empty list returns false without throwing.
        return this.contents.size() == 1 && ((x1.a_2) this.contents.get(0)).c();
    }

    public ShapeContentGroup(ArrayList contents) {
        // Stores the caller's list as is, so later changes to it are seen here.
        this.contents = contents;
    }
}
