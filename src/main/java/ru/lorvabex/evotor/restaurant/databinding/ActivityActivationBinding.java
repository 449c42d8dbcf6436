/*
 * Gives typed access to the views of the activation layout: a start button, a loading view and
 * four text views. inflate builds the layout and passes its root to bind. bind looks up each
 * required view by id and either returns a binding holding all of them or throws, naming the first
 * id it could not find.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class ActivityActivationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final View layoutLoading;

  @NonNull
  public final TextView textHintIntro;

  @NonNull
  public final TextView textHintResult;

  @NonNull
  public final TextView textHintSteps;

  @NonNull
  public final TextView textView;

  private ActivityActivationBinding(@NonNull FrameLayout rootView, @NonNull Button buttonStart,
      @NonNull View layoutLoading, @NonNull TextView textHintIntro,
      @NonNull TextView textHintResult, @NonNull TextView textHintSteps,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.layoutLoading = layoutLoading;
    this.textHintIntro = textHintIntro;
    this.textHintResult = textHintResult;
    this.textHintSteps = textHintSteps;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned root as
    // the layout's own root rather than the parent; a true flag expects a non-null parent.
    View root = inflater.inflate(R.layout.activity_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view,
    // so all the checks share one error path.
    missingId: {
      id = R.id.buttonStart;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.textHintIntro;
      TextView textHintIntro = ViewBindings.findChildViewById(rootView, id);
      if (textHintIntro == null) {
        break missingId;
      }

      id = R.id.textHintResult;
      TextView textHintResult = ViewBindings.findChildViewById(rootView, id);
      if (textHintResult == null) {
        break missingId;
      }

      id = R.id.textHintSteps;
      TextView textHintSteps = ViewBindings.findChildViewById(rootView, id);
      if (textHintSteps == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast relies on the layout root being a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityActivationBinding((FrameLayout) rootView, buttonStart, layoutLoading,
          textHintIntro, textHintResult, textHintSteps, textView);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
