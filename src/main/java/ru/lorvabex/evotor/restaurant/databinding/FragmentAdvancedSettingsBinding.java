/*
 * Turns the fragment_advanced_settings layout into a holder with four typed views under a
 * ScrollView root. The two inflate methods create the tree and call bind; bind can also wrap a
 * tree the caller already has. bind finds the QR button, the QR image, the PIN switch and the
 * error text in that order. Only when all four are found does it build the instance; otherwise it
 * throws NullPointerException naming the first missing id. All four ids are read from
 * ru.lorvabex.evotor.restaurant.voice.R, while the layout itself comes from this package's R.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class FragmentAdvancedSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView, so callers can use scrolling methods without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonGenerateMobileQR;

  @NonNull
  public final ImageView imageMobileQR;

  @NonNull
  public final SwitchCompat switchRequirePinMobile;

  @NonNull
  public final TextView textMobileError;

  private FragmentAdvancedSettingsBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonGenerateMobileQR, @NonNull ImageView imageMobileQR,
      @NonNull SwitchCompat switchRequirePinMobile, @NonNull TextView textMobileError) {
    this.rootView = rootView;
    this.buttonGenerateMobileQR = buttonGenerateMobileQR;
    this.imageMobileQR = imageMobileQR;
    this.switchRequirePinMobile = switchRequirePinMobile;
    this.textMobileError = textMobileError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from this package's R, while every child id in bind uses the voice R
    // class. Inflating without attaching hands bind the layout's root, and addView attaches it
    // afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_advanced_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so whichever check breaks out leaves its own id for
    // the error message.
    missingId: {
      id = ru.lorvabex.evotor.restaurant.voice.R.id.buttonGenerateMobileQR;
      Button buttonGenerateMobileQR = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerateMobileQR == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.imageMobileQR;
      ImageView imageMobileQR = ViewBindings.findChildViewById(rootView, id);
      if (imageMobileQR == null) {
        break missingId;
      }

      // This id is snake_case in the R class while the field is camelCase. A rename has to update
      // the reference here, not just the field name.
      id = ru.lorvabex.evotor.restaurant.voice.R.id.switch_require_pin_mobile;
      SwitchCompat switchRequirePinMobile = ViewBindings.findChildViewById(rootView, id);
      if (switchRequirePinMobile == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.textMobileError;
      TextView textMobileError = ViewBindings.findChildViewById(rootView, id);
      if (textMobileError == null) {
        break missingId;
      }

      // The ScrollView cast runs only on the success path; any other root type throws
      // ClassCastException here.
      return new FragmentAdvancedSettingsBinding((ScrollView) rootView, buttonGenerateMobileQR,
          imageMobileQR, switchRequirePinMobile, textMobileError);
    }
    // Runs only after a break. For example, if only textMobileError is missing, the first three
    // lookups succeed and the message names textMobileError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
