/*
 * Adapts a Function1 to a LiveData Observer. onChanged forwards each value to the delegate, and
 * equals and hashCode follow the delegate. Every kind takes the same path in every method. Each
 * method casts the delegate to KoinDefinitionCallback, so a delegate of another type throws
 * ClassCastException on first use.
 */
package app.startup;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import app.di.KoinDefinitionCallback;

public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Function1 delegate;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((KoinDefinitionCallback) delegate).invoke(value);
                break;
            case 1:
                ((KoinDefinitionCallback) delegate).invoke(value);
                break;
            default:
                ((KoinDefinitionCallback) delegate).invoke(value);
        }
    }

    public final Function1 getDelegate() {
        switch (kind) {
            case 0:
                return (KoinDefinitionCallback) this.delegate;
            case 1:
                return (KoinDefinitionCallback) this.delegate;
            default:
                return (KoinDefinitionCallback) this.delegate;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            case 0:
                // kind is not compared, so wrappers of different kinds around equal delegates are
                // equal. Any object that is not an ObserverWrapper gives false.
                return other instanceof Observer && other instanceof ObserverWrapper
                        && ((KoinDefinitionCallback) this.delegate).equals(((ObserverWrapper) other).getDelegate());
            case 1:
                if (other instanceof Observer) {
                    if (other instanceof ObserverWrapper) {
                        return ((KoinDefinitionCallback) this.delegate).equals(((ObserverWrapper) other).getDelegate());
                    }
                }
                return false;
            default:
                return other instanceof Observer && other instanceof ObserverWrapper
                        && ((KoinDefinitionCallback) this.delegate).equals(((ObserverWrapper) other).getDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Hashing only the delegate matches equals, so equal wrappers share a hash bucket.
                // A null delegate throws NullPointerException.
                return ((KoinDefinitionCallback) delegate).hashCode();
            case 1:
                return ((KoinDefinitionCallback) delegate).hashCode();
            default:
                return ((KoinDefinitionCallback) delegate).hashCode();
        }
    }

    public ObserverWrapper(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
