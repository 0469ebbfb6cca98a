/*
 * A single Parcelable creator shared by many saved-state classes. The kind passed to the
 * constructor picks which class both createFromParcel overloads build and which array type
 * newArray returns. Kinds 0 to 11 each map to one class, and any other value falls back to
 * FallbackSavedState. The overload without a loader repeats the loader overload case for case,
 * passing null wherever a ClassLoader is expected. The three switches must therefore be changed
 * together.
 */
package app.core;

import app.bundle.BundleSavedState;
import app.compat.ParcelableItem;
import app.controls.SavedStateV2;
import app.forms.FallbackSavedState;
import app.material.ChipSavedState;
import app.menu.PopupSavedState;
import app.menu.SearchSavedState;
import app.pager.IndexedSavedState;
import app.recycler.SavedStateBundle;
import app.savedstate.BaseSavedState;
import app.state.ParcelOnlySavedState;
import app.widgets.SavedStateV1;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Fixed once per creator; SideSheetSavedState uses 0. A given number has to select the same
     * class in all three switches, or objects read back would not match the arrays newArray makes
     * for them.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return switch (kind) {
            case 0 -> new SideSheetSavedState(source, loader);
            case 1 -> new ParcelableItem(source, loader);
            case 2 -> new SavedStateBundle(source, loader);
            case 3 -> new ChipSavedState(source, loader);
            case 4 -> new ParcelOnlySavedState(source);
            // Kind 5 reads three more values after the constructor has consumed its part, in the
            // order viewId, currentItem, adapterState. Parcel reads are sequential, so the writing
            // side has to use this same order, or every later value is read from the wrong
            // position.
            case 5 -> {
                IndexedSavedState indexedState = new IndexedSavedState(source, loader);
                indexedState.viewId = source.readInt();
                indexedState.currentItem = source.readInt();
                indexedState.adapterState = source.readParcelable(loader);
                yield indexedState;
            }
            // Kind 6 expects a null parcelable where a super state would be and throws
            // IllegalStateException otherwise. It returns the shared BaseSavedState.EMPTY instance
            // instead of building a new object.
            case 6 -> {
                Parcelable superState = source.readParcelable(loader);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                yield BaseSavedState.EMPTY;
            }
            case 7 -> new SavedStateV1(source, loader);
            case 8 -> new SavedStateV2(source, loader);
            case 9 -> new BundleSavedState(source, loader);
            case 10 -> new SearchSavedState(source, loader);
            case 11 -> new PopupSavedState(source, loader);
            // Any kind below 0 or above 11 lands here.
            default -> new FallbackSavedState(source, loader);
        };
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return switch (kind) {
            case 0 -> new SideSheetSavedState(source, null);
            case 1 -> new ParcelableItem(source, null);
            case 2 -> new SavedStateBundle(source, null);
            case 3 -> new ChipSavedState(source, null);
            case 4 -> new ParcelOnlySavedState(source);
            case 5 -> {
                IndexedSavedState indexedState = new IndexedSavedState(source, null);
                indexedState.viewId = source.readInt();
                indexedState.currentItem = source.readInt();
                // Passing null to readParcelable makes Parcel use its default class loader for the
                // adapter state.
                indexedState.adapterState = source.readParcelable(null);
                yield indexedState;
            }
            case 6 -> {
                Parcelable superState = source.readParcelable(null);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                yield BaseSavedState.EMPTY;
            }
            case 7 -> new SavedStateV1(source, null);
            case 8 -> new SavedStateV2(source, null);
            case 9 -> new BundleSavedState(source, null);
            case 10 -> new SearchSavedState(source, null);
            case 11 -> new PopupSavedState(source, null);
            default -> new FallbackSavedState(source, null);
        };
    }

    @Override
    public Object[] newArray(int size) {
        // Array types follow the same kind numbering; kind 6 gives BaseSavedState arrays, matching
        // the EMPTY instance it returns.
        return switch (kind) {
            case 0 -> new SideSheetSavedState[size];
            case 1 -> new ParcelableItem[size];
            case 2 -> new SavedStateBundle[size];
            case 3 -> new ChipSavedState[size];
            case 4 -> new ParcelOnlySavedState[size];
            case 5 -> new IndexedSavedState[size];
            case 6 -> new BaseSavedState[size];
            case 7 -> new SavedStateV1[size];
            case 8 -> new SavedStateV2[size];
            case 9 -> new BundleSavedState[size];
            case 10 -> new SearchSavedState[size];
            case 11 -> new PopupSavedState[size];
            default -> new FallbackSavedState[size];
        };
    }
}
