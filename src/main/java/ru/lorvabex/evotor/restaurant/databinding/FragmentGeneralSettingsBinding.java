/*
 * Holds direct references to the general settings screen's widgets: ten switches, one spinner and
 * one button, all found under a ScrollView root. Both inflate overloads end in bind, and bind can
 * also be called directly on a view that is already inflated. bind looks up each child by id in a
 * fixed order. It stops at the first one it cannot find and turns that id into its resource name
 * for the thrown exception, so an instance exists only when every widget field is non-null.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class FragmentGeneralSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchCompat printQueueNumberSwitch;

  @NonNull
  public final Spinner spinnerCheckBeforePayment;

  @NonNull
  public final SwitchCompat switchAllowSplitOnlyForAdmin;

  @NonNull
  public final SwitchCompat switchAutoGetWeight;

  @NonNull
  public final SwitchCompat switchAutoOpenActions;

  @NonNull
  public final SwitchCompat switchConfirmDeletionOfPositions;

  @NonNull
  public final SwitchCompat switchHideDeliveryButton;

  @NonNull
  public final SwitchCompat switchLoadExternalOrder;

  @NonNull
  public final SwitchCompat switchRestrictPrintedQuantity;

  @NonNull
  public final SwitchCompat switchSwipeDirection;

  @NonNull
  public final SwitchCompat switchUseOnlyIP4;

  @NonNull
  public final Button truncateDatabaseButton;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view for null before calling it.
   */
  private FragmentGeneralSettingsBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat printQueueNumberSwitch,
      @NonNull Spinner spinnerCheckBeforePayment,
      @NonNull SwitchCompat switchAllowSplitOnlyForAdmin,
      @NonNull SwitchCompat switchAutoGetWeight, @NonNull SwitchCompat switchAutoOpenActions,
      @NonNull SwitchCompat switchConfirmDeletionOfPositions,
      @NonNull SwitchCompat switchHideDeliveryButton,
      @NonNull SwitchCompat switchLoadExternalOrder,
      @NonNull SwitchCompat switchRestrictPrintedQuantity,
      @NonNull SwitchCompat switchSwipeDirection, @NonNull SwitchCompat switchUseOnlyIP4,
      @NonNull Button truncateDatabaseButton) {
    this.rootView = rootView;
    this.printQueueNumberSwitch = printQueueNumberSwitch;
    this.spinnerCheckBeforePayment = spinnerCheckBeforePayment;
    this.switchAllowSplitOnlyForAdmin = switchAllowSplitOnlyForAdmin;
    this.switchAutoGetWeight = switchAutoGetWeight;
    this.switchAutoOpenActions = switchAutoOpenActions;
    this.switchConfirmDeletionOfPositions = switchConfirmDeletionOfPositions;
    this.switchHideDeliveryButton = switchHideDeliveryButton;
    this.switchLoadExternalOrder = switchLoadExternalOrder;
    this.switchRestrictPrintedQuantity = switchRestrictPrintedQuantity;
    this.switchSwipeDirection = switchSwipeDirection;
    this.switchUseOnlyIP4 = switchUseOnlyIP4;
    this.truncateDatabaseButton = truncateDatabaseButton;
  }

  /**
   * Returns the narrower ScrollView type, so callers can use ScrollView methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching, when requested, is done by addView, which keeps root pointing at the
    // view that bind casts to ScrollView.
    View root = inflater.inflate(R.layout.fragment_general_settings, parent, false);
    // With attachToParent true, parent must be non-null. The one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated view goes through the same lookups as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it still names the
    // missing view for the exception message.
    int id;
    // Labelled block: any lookup that returns null breaks out of it, skipping the constructor and
    // falling through to the throw below. The return inside runs only when all lookups succeed.
    missingId: {
      // Lookups run in field order, so if several views are missing the error names only the first
      // of them, starting with the queue number switch.
      id = ru.lorvabex.evotor.restaurant.voice.R.id.printQueueNumberSwitch;
      // findChildViewById searches the root's descendants by id and returns null instead of
      // throwing when nothing matches. The result is typed by the variable it is assigned to.
      SwitchCompat printQueueNumberSwitch = ViewBindings.findChildViewById(rootView, id);
      if (printQueueNumberSwitch == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.spinnerCheckBeforePayment;
      Spinner spinnerCheckBeforePayment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCheckBeforePayment == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.switch_allow_split_only_for_admin;
      SwitchCompat switchAllowSplitOnlyForAdmin = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowSplitOnlyForAdmin == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.switch_auto_get_weight;
      SwitchCompat switchAutoGetWeight = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoGetWeight == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.switch_auto_open_actions;
      SwitchCompat switchAutoOpenActions = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoOpenActions == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.switch_confirm_deletion_of_positions;
      SwitchCompat switchConfirmDeletionOfPositions = ViewBindings.findChildViewById(rootView, id);
      if (switchConfirmDeletionOfPositions == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.switch_hide_delivery_button;
      SwitchCompat switchHideDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (switchHideDeliveryButton == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.switch_load_external_order;
      SwitchCompat switchLoadExternalOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchLoadExternalOrder == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.switch_restrict_printed_quantity;
      SwitchCompat switchRestrictPrintedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (switchRestrictPrintedQuantity == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.switch_swipe_direction;
      SwitchCompat switchSwipeDirection = ViewBindings.findChildViewById(rootView, id);
      if (switchSwipeDirection == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.switchUseOnlyIP4;
      SwitchCompat switchUseOnlyIP4 = ViewBindings.findChildViewById(rootView, id);
      if (switchUseOnlyIP4 == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.truncateDatabaseButton;
      Button truncateDatabaseButton = ViewBindings.findChildViewById(rootView, id);
      if (truncateDatabaseButton == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ScrollView, matching the type that getRoot
      // promises.
      return new FragmentGeneralSettingsBinding((ScrollView) rootView, printQueueNumberSwitch,
          spinnerCheckBeforePayment, switchAllowSplitOnlyForAdmin, switchAutoGetWeight,
          switchAutoOpenActions, switchConfirmDeletionOfPositions, switchHideDeliveryButton,
          switchLoadExternalOrder, switchRestrictPrintedQuantity, switchSwipeDirection,
          switchUseOnlyIP4, truncateDatabaseButton);
    }
    // Converts the numeric id into its full resource name, in the form
    // package:id/switch_swipe_direction if that lookup failed, so the message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so no caller ever sees a null widget
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
