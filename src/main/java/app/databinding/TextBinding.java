/*
 * Abstract MapperBinding subtype that exposes a label TextView and a ConstraintLayout. The
 * constructor's rootLayout argument is stored in loadingView, and 0 fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public abstract class TextBinding extends MapperBinding {
  public static final int DEFAULT_FLAG = 0;

  public final TextView label;

  public final ConstraintLayout loadingView;

  public TextBinding(DataBindingComponent bindingComponent, View root, TextView label,
      ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.label = label;
    this.loadingView = rootLayout;
  }

}
