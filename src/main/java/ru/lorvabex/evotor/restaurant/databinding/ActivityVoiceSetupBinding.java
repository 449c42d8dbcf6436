/*
 * Gives typed access to the voice-setup layout: a server-change button, a loading overlay, a list
 * inside a swipe-refresh container, two texts and a card. Callers obtain it by inflating through
 * the inflate overloads or by handing an inflated root to bind. bind checks every child in turn
 * and throws at the first absent one. Unlike the ConstraintLayout-based bindings, this one expects
 * a FrameLayout root.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.lorvabex.evotor.restaurant.R;

public final class ActivityVoiceSetupBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to FrameLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonChangeServer;

  /**
   * Typed as FrameLayout, so bind returns a typed reference only if the view with this id is a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialCardView usersCard;

  private ActivityVoiceSetupBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonChangeServer, @NonNull FrameLayout layoutLoading,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textDescription, @NonNull TextView textTitle,
      @NonNull MaterialCardView usersCard) {
    this.rootView = rootView;
    this.buttonChangeServer = buttonChangeServer;
    this.layoutLoading = layoutLoading;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.usersCard = usersCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attachment, which leaves the root unattached and
    // without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches. A non-null parent only shapes the root's layout parameters
    // until addView runs below.
    View root = inflater.inflate(R.layout.activity_voice_setup, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceSetupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The lookups follow field order. The first null leaves the labeled block with id still
      // holding that view's id, and the views after it are not searched.
      id = R.id.buttonChangeServer;
      MaterialButton buttonChangeServer = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeServer == null) {
        break missingId;
      }

      // This id and the next two come from the voice package's R class; the search works on their
      // integer values alone.
      id = ru.lorvabex.evotor.restaurant.voice.R.id.layoutLoading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.usersCard;
      MaterialCardView usersCard = ViewBindings.findChildViewById(rootView, id);
      if (usersCard == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast to FrameLayout is the final
      // check on the root.
      return new ActivityVoiceSetupBinding((FrameLayout) rootView, buttonChangeServer, layoutLoading,
          recyclerView, swipeRefresh, textDescription, textTitle, usersCard);
    }
    // getResourceName turns the integer id into a package:type/entry string, so the error names
    // the absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
