/*
 * Holds the subscription screen's views as a plain holder: it is not a ViewBinding, so nothing
 * beyond the rootLayout field ties it to a root view. Each of the three plans has its own selected
 * icon, unselected icon and price text field. Each plan card is stored under two fields that point
 * at the same object, so code written against either name reaches the same view.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of the subscription screen (activity_premium) that PremiumActivity keeps, in the order
 * its inlined bind passes them. The plan cards go by two names in the app's code: silver is the
 * weekly card, bronze the monthly one, gold the yearly one.
 */
public final class PremiumActivityBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView backButton;

  public final ImageView purchaseButton;

  public final ImageView weeklySelectedIcon;

  public final ImageView monthlySelectedIcon;

  public final ImageView yearlySelectedIcon;

  public final ImageView weeklyUnselectedIcon;

  public final ImageView monthlyUnselectedIcon;

  public final ImageView yearlyUnselectedIcon;

  public final MaterialCardView bronzeCard;

  /**
   * This field is set from the bronzeCard argument, so it and bronzeCard are one object; a
   * listener or style set through either name applies to the other.
   */
  public final MaterialCardView monthlyCard;

  public final TextView monthlyLabel;

  public final ImageView monthlyBadge;

  public final TextView monthlyPriceText;

  public final TextView restoreText;

  public final TextView weeklyPriceText;

  public final MaterialCardView silverCard;

  public final MaterialCardView weeklyCard;

  public final TextView yearlyPriceText;

  public final MaterialCardView goldCard;

  public final MaterialCardView yearlyCard;

  /**
   * The constructor takes 18 views for 21 fields. monthlyCard, weeklyCard and yearlyCard have no
   * parameters of their own and are copied from bronzeCard, silverCard and goldCard.
   */
  public PremiumActivityBinding(ConstraintLayout rootLayout, ImageView backButton,
      ImageView purchaseButton, ImageView weeklySelectedIcon, ImageView monthlySelectedIcon,
      ImageView yearlySelectedIcon, ImageView weeklyUnselectedIcon,
      ImageView monthlyUnselectedIcon, ImageView yearlyUnselectedIcon, MaterialCardView bronzeCard,
      TextView monthlyLabel, ImageView monthlyBadge, TextView monthlyPriceText,
      TextView restoreText, TextView weeklyPriceText, MaterialCardView silverCard,
      TextView yearlyPriceText, MaterialCardView goldCard) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.purchaseButton = purchaseButton;
    this.weeklySelectedIcon = weeklySelectedIcon;
    this.monthlySelectedIcon = monthlySelectedIcon;
    this.yearlySelectedIcon = yearlySelectedIcon;
    this.weeklyUnselectedIcon = weeklyUnselectedIcon;
    this.monthlyUnselectedIcon = monthlyUnselectedIcon;
    this.yearlyUnselectedIcon = yearlyUnselectedIcon;
    this.bronzeCard = bronzeCard;
    this.monthlyCard = bronzeCard;
    this.monthlyLabel = monthlyLabel;
    this.monthlyBadge = monthlyBadge;
    this.monthlyPriceText = monthlyPriceText;
    this.restoreText = restoreText;
    this.weeklyPriceText = weeklyPriceText;
    this.silverCard = silverCard;
    // weeklyCard is the same object as silverCard; for example, hiding weeklyCard also hides the
    // silver card.
    this.weeklyCard = silverCard;
    this.yearlyPriceText = yearlyPriceText;
    this.goldCard = goldCard;
    this.yearlyCard = goldCard;
  }
}
