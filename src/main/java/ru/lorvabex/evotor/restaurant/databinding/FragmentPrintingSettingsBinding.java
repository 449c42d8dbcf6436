/*
 * Holds typed references to the views of the fragment_printing_settings layout: a ScrollView root
 * with two buttons, four spinners, four switches and three text views. Callers can inflate the
 * layout through either inflate overload, and both end in bind, or they can pass an already
 * inflated root straight to bind. bind looks up every view by id in a fixed order and builds the
 * object only when all thirteen are found. Otherwise it throws, naming the first absent id. Every
 * field is final, so a built binding keeps exposing the same view objects for as long as it is
 * held.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class FragmentPrintingSettingsBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it typed as ScrollView rather than
     * as a plain View.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnOpenDriver;

    @NonNull
    public final Button btnServicePrintSettings;

    @NonNull
    public final Spinner spinnerPrinterCheck;

    @NonNull
    public final Spinner spinnerPrinterPayment;

    @NonNull
    public final Spinner spinnerPrinterService;

    @NonNull
    public final Spinner spinnerServicePrintTemplate;

    @NonNull
    public final SwitchCompat switchAutoServicePrint;

    @NonNull
    public final SwitchCompat switchBigPositions;

    @NonNull
    public final SwitchCompat switchEnableReceiptReprint;

    @NonNull
    public final SwitchCompat switchPrintComment;

    @NonNull
    public final TextView tvBigPositionMessage;

    @NonNull
    public final TextView tvDriverMessage;

    @NonNull
    public final TextView tvServicePrintMessage;

    /**
     * Private, so instances come only from bind, which passes a constructor argument only after
     * confirming that view exists.
     */
    private FragmentPrintingSettingsBinding(@NonNull ScrollView rootView, @NonNull Button btnOpenDriver,
            @NonNull Button btnServicePrintSettings, @NonNull Spinner spinnerPrinterCheck,
            @NonNull Spinner spinnerPrinterPayment, @NonNull Spinner spinnerPrinterService,
            @NonNull Spinner spinnerServicePrintTemplate, @NonNull SwitchCompat switchAutoServicePrint,
            @NonNull SwitchCompat switchBigPositions, @NonNull SwitchCompat switchEnableReceiptReprint,
            @NonNull SwitchCompat switchPrintComment, @NonNull TextView tvBigPositionMessage,
            @NonNull TextView tvDriverMessage, @NonNull TextView tvServicePrintMessage) {
        this.rootView = rootView;
        this.btnOpenDriver = btnOpenDriver;
        this.btnServicePrintSettings = btnServicePrintSettings;
        this.spinnerPrinterCheck = spinnerPrinterCheck;
        this.spinnerPrinterPayment = spinnerPrinterPayment;
        this.spinnerPrinterService = spinnerPrinterService;
        this.spinnerServicePrintTemplate = spinnerServicePrintTemplate;
        this.switchAutoServicePrint = switchAutoServicePrint;
        this.switchBigPositions = switchBigPositions;
        this.switchEnableReceiptReprint = switchEnableReceiptReprint;
        this.switchPrintComment = switchPrintComment;
        this.tvBigPositionMessage = tvBigPositionMessage;
        this.tvDriverMessage = tvDriverMessage;
        this.tvServicePrintMessage = tvServicePrintMessage;
    }

    /**
     * Narrows ViewBinding.getRoot's return type to ScrollView, so callers can use scrolling
     * methods without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root therefore gets no LayoutParams from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentPrintingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout attributes become LayoutParams for
     * that parent, and attaching happens separately below. When attachToParent is true, parent
     * must be non-null, or addView is called on null.
     */
    @NonNull
    public static FragmentPrintingSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_printing_settings, parent, false);
        // Adding the view after inflation keeps the inflated ScrollView as the root handed to
        // bind, whether or not it was attached. LayoutInflater.inflate with attachToRoot true
        // returns the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must itself be a ScrollView, because the success path casts it. Any other root type
     * fails with ClassCastException, and only after all thirteen lookups have succeeded.
     */
    @NonNull
    public static FragmentPrintingSettingsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Any break skips the return and falls through to the throw, with id still holding the
        // value just looked up. For example, if btn_open_driver and btn_service_print_settings are
        // found but spinner_printer_check is not, the break leaves id set to
        // spinner_printer_check's value, and the message names that view.
        missingId: {
            // All ids in this method are read from ru.lorvabex.evotor.restaurant.voice.R, not R.
            // Their int values must match the ids in the inflated layout, or the lookup returns
            // null.
            id = ru.lorvabex.evotor.restaurant.voice.R.id.btn_open_driver;
            // findChildViewById searches the views beneath rootView and returns null rather than
            // throwing when the id is absent, so every result must be checked before use.
            Button btnOpenDriver = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenDriver == null) {
                break missingId;
            }

            id = ru.lorvabex.evotor.restaurant.voice.R.id.btn_service_print_settings;
            Button btnServicePrintSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnServicePrintSettings == null) {
                break missingId;
            }

            id = ru.lorvabex.evotor.restaurant.voice.R.id.spinner_printer_check;
            Spinner spinnerPrinterCheck = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPrinterCheck == null) {
                break missingId;
            }

            id = ru.lorvabex.evotor.restaurant.voice.R.id.spinner_printer_payment;
            Spinner spinnerPrinterPayment = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPrinterPayment == null) {
                break missingId;
            }

            id = ru.lorvabex.evotor.restaurant.voice.R.id.spinner_printer_service;
            Spinner spinnerPrinterService = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPrinterService == null) {
                break missingId;
            }

            id = ru.lorvabex.evotor.restaurant.voice.R.id.spinner_service_print_template;
            Spinner spinnerServicePrintTemplate = ViewBindings.findChildViewById(rootView, id);
            if (spinnerServicePrintTemplate == null) {
                break missingId;
            }

            id = ru.lorvabex.evotor.restaurant.voice.R.id.switch_auto_service_print;
            // The result type is inferred from the assignment. A view with this id that is not a
            // SwitchCompat fails here with ClassCastException instead of breaking out.
            SwitchCompat switchAutoServicePrint = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoServicePrint == null) {
                break missingId;
            }

            id = ru.lorvabex.evotor.restaurant.voice.R.id.switch_big_positions;
            SwitchCompat switchBigPositions = ViewBindings.findChildViewById(rootView, id);
            if (switchBigPositions == null) {
                break missingId;
            }

            id = ru.lorvabex.evotor.restaurant.voice.R.id.switch_enable_receipt_reprint;
            SwitchCompat switchEnableReceiptReprint = ViewBindings.findChildViewById(rootView, id);
            if (switchEnableReceiptReprint == null) {
                break missingId;
            }

            id = ru.lorvabex.evotor.restaurant.voice.R.id.switch_print_comment;
            SwitchCompat switchPrintComment = ViewBindings.findChildViewById(rootView, id);
            if (switchPrintComment == null) {
                break missingId;
            }

            id = ru.lorvabex.evotor.restaurant.voice.R.id.tv_big_position_message;
            TextView tvBigPositionMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvBigPositionMessage == null) {
                break missingId;
            }

            id = ru.lorvabex.evotor.restaurant.voice.R.id.tv_driver_message;
            TextView tvDriverMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverMessage == null) {
                break missingId;
            }

            id = ru.lorvabex.evotor.restaurant.voice.R.id.tv_service_print_message;
            TextView tvServicePrintMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePrintMessage == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null. The cast assumes the
            // layout's root element is a ScrollView.
            return new FragmentPrintingSettingsBinding((ScrollView) rootView, btnOpenDriver,
                    btnServicePrintSettings, spinnerPrinterCheck, spinnerPrinterPayment,
                    spinnerPrinterService, spinnerServicePrintTemplate, switchAutoServicePrint,
                    switchBigPositions, switchEnableReceiptReprint, switchPrintComment,
                    tvBigPositionMessage, tvDriverMessage, tvServicePrintMessage);
        }
        // getResourceName turns the int id into its package-qualified resource name, so the
        // message shows a readable name instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means no caller ever holds a binding with an
        // absent view. Nothing is constructed before this point.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
