/*
 * Holds the language picker's views for a subclass binding, with one final field per view, each
 * set once by the constructor. The loading bar and the main continue button work as a pair:
 * TaskRunnable kind 8 sets the bar to GONE and enables and shows the button. The onboarding texts
 * and the settings header share this binding, so code for either header works on the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of fragment_app_language: the back card and headers, the language list, the loading
 * bar, the continue buttons (main button and onboarding arrow) and the ad frame.
 */
public abstract class FragmentAppLanguageBinding extends MapperBinding {
  /**
   * This is the image-style continue arrow, separate from the MaterialButton below; the posted
   * task touches only the button.
   */
  public final ImageView btnContinueInAppLanguageApp;

  public final MaterialButton btnContinueInAppLanguageMain;

  public final FrameLayout frame;

  public final MaterialCardView mcvBackAppLanguage;

  /**
   * TaskRunnable kind 8 hides this bar, but only while the fragment is still added.
   */
  public final ProgressBar loadingView;

  public final RecyclerView list;

  public final TextView onboardingHeader;

  public final TextView onboardingLabel;

  public final TextView settingsHeader;

  public FragmentAppLanguageBinding(DataBindingComponent bindingComponent, View root,
      ImageView btnContinueInAppLanguageApp, MaterialButton btnContinueInAppLanguageMain,
      FrameLayout frame, MaterialCardView mcvBackAppLanguage, ProgressBar loadingView,
      RecyclerView list, TextView onboardingHeader, TextView onboardingLabel,
      TextView settingsHeader) {
    // No observable variables are tracked (count 0), so the fields below are the whole state of
    // the binding.
    super(bindingComponent, root, 0);
    this.btnContinueInAppLanguageApp = btnContinueInAppLanguageApp;
    this.btnContinueInAppLanguageMain = btnContinueInAppLanguageMain;
    this.frame = frame;
    this.mcvBackAppLanguage = mcvBackAppLanguage;
    this.loadingView = loadingView;
    this.list = list;
    this.onboardingHeader = onboardingHeader;
    this.onboardingLabel = onboardingLabel;
    this.settingsHeader = settingsHeader;
  }
}
