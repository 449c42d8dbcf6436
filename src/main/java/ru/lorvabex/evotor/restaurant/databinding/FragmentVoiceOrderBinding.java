/*
 * Finds each child view the voice-order layout needs by resource id and hands them to the private
 * constructor as typed fields. inflate creates the layout and passes its root to bind. bind walks
 * the ids in a fixed order, stops at the first absent one and throws with that id's resource name,
 * and otherwise builds the binding. The two included buttons are wrapped in their own bindings by
 * calling their bind on the view found.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.lorvabex.evotor.restaurant.R;

/**
 * Binds the voice-order screen. includeCatalogButton and includeSubmitButton are bindings of included
 * layouts whose root is a MaterialButton.
 */
public final class FragmentVoiceOrderBinding implements ViewBinding {
  /**
   * The layout's root must be a CoordinatorLayout, and bind casts to it without a check.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so the binding keeps the views
   * found at bind time. A re-inflated layout needs a new binding.
   */
  @NonNull
  public final MaterialButton buttonNewOrder;

  @NonNull
  public final MaterialButton buttonSkipSuggestion;

  @NonNull
  public final MaterialButton buttonVoiceToggle;

  @NonNull
  public final LinearLayout emptyStateContainer;

  /**
   * Holds the included layout's binding, not the view. The MaterialButton is reached through
   * includeCatalogButton.getRoot().
   */
  @NonNull
  public final IncludeVoiceCatalogButtonBinding includeCatalogButton;

  /**
   * Same shape as includeCatalogButton: the included button is this binding's root.
   */
  @NonNull
  public final IncludeVoiceSubmitButtonBinding includeSubmitButton;

  @NonNull
  public final LinearLayout layoutProductSheet;

  @NonNull
  public final LinearLayout layoutStatusContent;

  @NonNull
  public final MaterialCardView orderSheetCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout quickProductsContainer;

  @NonNull
  public final RecyclerView rvPositions;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvQuickProducts;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final TextView textEmptyExample;

  @NonNull
  public final TextView textPartial;

  @NonNull
  public final TextView textPositionsCount;

  @NonNull
  public final TextView textProductSheetSubtitle;

  @NonNull
  public final TextView textProductSheetTitle;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTotal;

  /**
   * Plain View fields keep no narrower type, so any widget class at these ids fits them.
   */
  @NonNull
  public final View viewHiddenSettingsHotspot;

  @NonNull
  public final View viewMicHalo;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * null.
   */
  private FragmentVoiceOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonNewOrder, @NonNull MaterialButton buttonSkipSuggestion,
      @NonNull MaterialButton buttonVoiceToggle, @NonNull LinearLayout emptyStateContainer,
      @NonNull IncludeVoiceCatalogButtonBinding includeCatalogButton,
      @NonNull IncludeVoiceSubmitButtonBinding includeSubmitButton,
      @NonNull LinearLayout layoutProductSheet, @NonNull LinearLayout layoutStatusContent,
      @NonNull MaterialCardView orderSheetCard, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout quickProductsContainer, @NonNull RecyclerView rvPositions,
      @NonNull RecyclerView rvProducts, @NonNull RecyclerView rvQuickProducts,
      @NonNull MaterialCardView statusCard, @NonNull TextView textEmptyExample,
      @NonNull TextView textPartial, @NonNull TextView textPositionsCount,
      @NonNull TextView textProductSheetSubtitle, @NonNull TextView textProductSheetTitle,
      @NonNull TextView textStatus, @NonNull TextView textTotal,
      @NonNull View viewHiddenSettingsHotspot, @NonNull View viewMicHalo) {
    this.rootView = rootView;
    this.buttonNewOrder = buttonNewOrder;
    this.buttonSkipSuggestion = buttonSkipSuggestion;
    this.buttonVoiceToggle = buttonVoiceToggle;
    this.emptyStateContainer = emptyStateContainer;
    this.includeCatalogButton = includeCatalogButton;
    this.includeSubmitButton = includeSubmitButton;
    this.layoutProductSheet = layoutProductSheet;
    this.layoutStatusContent = layoutStatusContent;
    this.orderSheetCard = orderSheetCard;
    this.progressBar = progressBar;
    this.quickProductsContainer = quickProductsContainer;
    this.rvPositions = rvPositions;
    this.rvProducts = rvProducts;
    this.rvQuickProducts = rvQuickProducts;
    this.statusCard = statusCard;
    this.textEmptyExample = textEmptyExample;
    this.textPartial = textPartial;
    this.textPositionsCount = textPositionsCount;
    this.textProductSheetSubtitle = textProductSheetSubtitle;
    this.textProductSheetTitle = textProductSheetTitle;
    this.textStatus = textStatus;
    this.textTotal = textTotal;
    this.viewHiddenSettingsHotspot = viewHiddenSettingsHotspot;
    this.viewMicHalo = viewMicHalo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the layout file are not applied. Use the
    // three-argument form when a container exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true. That way inflate returns the layout
    // root, which bind needs, and not the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_voice_order, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first missing one ends the walk. When several ids are
   * absent, only the earliest is named in the message.
   */
  @NonNull
  public static FragmentVoiceOrderBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, and the exception message names it.
    int id;
    // The labeled block acts as an early exit: each failed lookup jumps past the return to the
    // throw that follows the block.
    missingId: {
      // findChildViewById searches below the root, skipping the root itself, and returns null
      // instead of throwing when nothing has the id.
      id = R.id.buttonNewOrder;
      MaterialButton buttonNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewOrder == null) {
        break missingId;
      }

      id = R.id.buttonSkipSuggestion;
      MaterialButton buttonSkipSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipSuggestion == null) {
        break missingId;
      }

      id = R.id.buttonVoiceToggle;
      MaterialButton buttonVoiceToggle = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoiceToggle == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      // The local variable's type fixes the generic return type. A view of the wrong widget class
      // at this id therefore throws ClassCastException on this line, not the missing-view error.
      LinearLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.includeCatalogButton;
      // Found as a plain View and then wrapped by the included layout's own bind, which casts it
      // to MaterialButton.
      View includeCatalogButton = ViewBindings.findChildViewById(rootView, id);
      if (includeCatalogButton == null) {
        break missingId;
      }
      // The null case never reaches this bind, because the check above already broke out. A view
      // that is not a button fails its cast.
      IncludeVoiceCatalogButtonBinding binding_includeCatalogButton = IncludeVoiceCatalogButtonBinding.bind(includeCatalogButton);

      id = R.id.includeSubmitButton;
      View includeSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (includeSubmitButton == null) {
        break missingId;
      }
      // Same two steps as the catalog button: find, then wrap.
      IncludeVoiceSubmitButtonBinding binding_includeSubmitButton = IncludeVoiceSubmitButtonBinding.bind(includeSubmitButton);

      id = R.id.layoutProductSheet;
      LinearLayout layoutProductSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductSheet == null) {
        break missingId;
      }

      id = R.id.layoutStatusContent;
      LinearLayout layoutStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusContent == null) {
        break missingId;
      }

      id = R.id.orderSheetCard;
      MaterialCardView orderSheetCard = ViewBindings.findChildViewById(rootView, id);
      if (orderSheetCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quickProductsContainer;
      LinearLayout quickProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickProductsContainer == null) {
        break missingId;
      }

      id = R.id.rvPositions;
      // The RecyclerViews are only found here. Adapters and layout managers are left to the code
      // that holds the binding.
      RecyclerView rvPositions = ViewBindings.findChildViewById(rootView, id);
      if (rvPositions == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rvQuickProducts;
      RecyclerView rvQuickProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickProducts == null) {
        break missingId;
      }

      id = R.id.statusCard;
      MaterialCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.textEmptyExample;
      TextView textEmptyExample = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyExample == null) {
        break missingId;
      }

      id = R.id.textPartial;
      TextView textPartial = ViewBindings.findChildViewById(rootView, id);
      if (textPartial == null) {
        break missingId;
      }

      id = R.id.textPositionsCount;
      TextView textPositionsCount = ViewBindings.findChildViewById(rootView, id);
      if (textPositionsCount == null) {
        break missingId;
      }

      id = R.id.textProductSheetSubtitle;
      TextView textProductSheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.textProductSheetTitle;
      TextView textProductSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductSheetTitle == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.viewHiddenSettingsHotspot;
      // Typed as View, so any widget at this id passes without a cast.
      View viewHiddenSettingsHotspot = ViewBindings.findChildViewById(rootView, id);
      if (viewHiddenSettingsHotspot == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every argument the constructor takes is non-null.
      id = R.id.viewMicHalo;
      View viewMicHalo = ViewBindings.findChildViewById(rootView, id);
      if (viewMicHalo == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type throws ClassCastException after
      // all lookups have succeeded.
      return new FragmentVoiceOrderBinding((CoordinatorLayout) rootView, buttonNewOrder,
          buttonSkipSuggestion, buttonVoiceToggle, emptyStateContainer,
          binding_includeCatalogButton, binding_includeSubmitButton, layoutProductSheet,
          layoutStatusContent, orderSheetCard, progressBar, quickProductsContainer, rvPositions,
          rvProducts, rvQuickProducts, statusCard, textEmptyExample, textPartial,
          textPositionsCount, textProductSheetSubtitle, textProductSheetTitle, textStatus,
          textTotal, viewHiddenSettingsHotspot, viewMicHalo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers see for a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
