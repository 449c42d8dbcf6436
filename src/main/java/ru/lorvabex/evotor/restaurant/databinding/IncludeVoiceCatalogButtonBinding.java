/*
 * Gives typed access to a layout made of one MaterialButton. FragmentVoiceOrderBinding reaches it
 * through bind on the view it has already found. The inflate overloads create a fresh copy and
 * also end in bind.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.lorvabex.evotor.restaurant.R;

/**
 * Binds the catalog button included in fragment_voice_order; the layout is its root view alone.
 */
public final class IncludeVoiceCatalogButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private IncludeVoiceCatalogButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoiceCatalogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoiceCatalogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the button itself, not the parent, is returned and cast.
    // attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_voice_catalog_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceCatalogButtonBinding bind(@NonNull View rootView) {
    // Guards callers that ignore @NonNull. Any root that is not a MaterialButton fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeVoiceCatalogButtonBinding((MaterialButton) rootView);
  }
}
