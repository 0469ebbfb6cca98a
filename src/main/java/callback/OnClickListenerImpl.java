package callback;

import android.view.View;

/**
 * The view click listener that a binding sets on its clickable view: it hands each click to the
 * binding.
 */
public final class OnClickListenerImpl implements View.OnClickListener {
  public final OnClickListener listener;

  public OnClickListenerImpl(OnClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    // The clicked view is dropped; the binding gets the same call from every view sharing this
    // listener.
    listener.onClick();
  }
}
