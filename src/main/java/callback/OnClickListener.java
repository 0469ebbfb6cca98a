package callback;

/**
 * A binding that handles the clicks of its layout (the data binding compiler's generated click
 * callback).
 */
public interface OnClickListener {
  /**
   * Takes no view; each clickable view needs its own listener for clicks to be told apart.
   */
  void onClick();
}
