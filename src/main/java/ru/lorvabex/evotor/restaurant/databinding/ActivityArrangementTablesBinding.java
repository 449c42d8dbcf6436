/*
 * Holds typed references to the views of the table arrangement layout, whose root is a
 * LinearLayout: a no-table button, a back image button, an image and its relative-layout
 * container, a table spinner and a toolbar. Both inflate overloads end in bind. bind checks the
 * six ids in declaration order and returns a binding only when every one is found; otherwise it
 * throws a NullPointerException carrying the missing id's resource name.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class ActivityArrangementTablesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonNoTable;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout parentImageView;

  @NonNull
  public final Spinner spinnerTables;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityArrangementTablesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonNoTable, @NonNull ImageButton ibBack,
      @NonNull ImageView imageView, @NonNull RelativeLayout parentImageView,
      @NonNull Spinner spinnerTables, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.buttonNoTable = buttonNoTable;
    this.ibBack = ibBack;
    this.imageView = imageView;
    this.parentImageView = parentImageView;
    this.spinnerTables = spinnerTables;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangementTablesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangementTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the method always returns the inflated root rather than
    // the parent container.
    View root = inflater.inflate(R.layout.activity_arrangement_tables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangementTablesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. For example, if the spinner is absent after four views
    // were found, the break leaves id at R.id.spinner_tables and the message names that id.
    missingId: {
      id = R.id.buttonNoTable;
      AppCompatButton buttonNoTable = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoTable == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.parentImageView;
      RelativeLayout parentImageView = ViewBindings.findChildViewById(rootView, id);
      if (parentImageView == null) {
        break missingId;
      }

      id = R.id.spinner_tables;
      Spinner spinnerTables = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTables == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityArrangementTablesBinding((LinearLayout) rootView, buttonNoTable, ibBack,
          imageView, parentImageView, spinnerTables, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
