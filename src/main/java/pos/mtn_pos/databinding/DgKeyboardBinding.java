/*
 * Binds a digit keypad layout of twelve MaterialButtons: ten digits, a delete key and a key for
 * zeros. inflate builds the tree and bind looks the buttons up in a fixed order, 0 through 9, then
 * delete, then zeros, passing them to the constructor in that same order. The resource ids use
 * short names such as dg_0 and dg_del while the fields use dgButton0 and dgDelButton, so renaming
 * one side needs the matching change in bind. The first missing button ends the search and bind
 * throws a NullPointerException naming that id.
 */
package pos.mtn_pos.databinding;

import app.di.component.IdResources;
import app.di.component.LayoutResources;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import util.CoroutineResultUtils;

public final class DgKeyboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton dgButton0;

    @NonNull
    public final MaterialButton dgButton1;

    @NonNull
    public final MaterialButton dgButton2;

    @NonNull
    public final MaterialButton dgButton3;

    @NonNull
    public final MaterialButton dgButton4;

    @NonNull
    public final MaterialButton dgButton5;

    @NonNull
    public final MaterialButton dgButton6;

    @NonNull
    public final MaterialButton dgButton7;

    @NonNull
    public final MaterialButton dgButton8;

    @NonNull
    public final MaterialButton dgButton9;

    @NonNull
    public final MaterialButton dgDelButton;

    @NonNull
    public final MaterialButton dgZerosButton;

    /**
     * Parameter order must match the argument order in bind; all twelve share one type, so a swap
     * compiles but wires the wrong button.
     */
    private DgKeyboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton dgButton0, @NonNull MaterialButton dgButton1,
            @NonNull MaterialButton dgButton2, @NonNull MaterialButton dgButton3,
            @NonNull MaterialButton dgButton4, @NonNull MaterialButton dgButton5,
            @NonNull MaterialButton dgButton6, @NonNull MaterialButton dgButton7,
            @NonNull MaterialButton dgButton8, @NonNull MaterialButton dgButton9,
            @NonNull MaterialButton dgDelButton, @NonNull MaterialButton dgZerosButton) {
        this.rootView = rootView;
        this.dgButton0 = dgButton0;
        this.dgButton1 = dgButton1;
        this.dgButton2 = dgButton2;
        this.dgButton3 = dgButton3;
        this.dgButton4 = dgButton4;
        this.dgButton5 = dgButton5;
        this.dgButton6 = dgButton6;
        this.dgButton7 = dgButton7;
        this.dgButton8 = dgButton8;
        this.dgButton9 = dgButton9;
        this.dgDelButton = dgDelButton;
        this.dgZerosButton = dgZerosButton;
    }

    /**
     * Same root as getRoot, returned as a plain View.
     */
    @NonNull
    public final View a() {
        return rootView;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root is created without parent layout params and is not attached.
     */
    @NonNull
    public static DgKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DgKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the keypad root rather than the parent; attaching is
        // done by hand below.
        View root = inflater.inflate(LayoutResources.dg_keyboard, parent, false);
        // A null parent with attachToParent true throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DgKeyboardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // Example: if dg_7 is absent, buttons 0 to 6 are found, id is left at IdResources.dg_7,
        // the remaining four lookups are skipped and the message names dg_7.
        missingId: {
            id = IdResources.dg_0;
            MaterialButton dgButton0 = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
            if (dgButton0 == null) {
                break missingId;
            }

            id = IdResources.dg_1;
            MaterialButton dgButton1 = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
            if (dgButton1 == null) {
                break missingId;
            }

            id = IdResources.dg_2;
            MaterialButton dgButton2 = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
            if (dgButton2 == null) {
                break missingId;
            }

            id = IdResources.dg_3;
            MaterialButton dgButton3 = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
            if (dgButton3 == null) {
                break missingId;
            }

            id = IdResources.dg_4;
            MaterialButton dgButton4 = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
            if (dgButton4 == null) {
                break missingId;
            }

            id = IdResources.dg_5;
            MaterialButton dgButton5 = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
            if (dgButton5 == null) {
                break missingId;
            }

            id = IdResources.dg_6;
            MaterialButton dgButton6 = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
            if (dgButton6 == null) {
                break missingId;
            }

            id = IdResources.dg_7;
            MaterialButton dgButton7 = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
            if (dgButton7 == null) {
                break missingId;
            }

            id = IdResources.dg_8;
            MaterialButton dgButton8 = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
            if (dgButton8 == null) {
                break missingId;
            }

            id = IdResources.dg_9;
            MaterialButton dgButton9 = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
            if (dgButton9 == null) {
                break missingId;
            }

            // The delete key is looked up after all ten digits, so it is reported only when every
            // digit button exists.
            id = IdResources.dg_del;
            MaterialButton dgDelButton = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
            if (dgDelButton == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all twelve buttons were found.
            id = IdResources.dg_zeros;
            MaterialButton dgZerosButton = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
            if (dgZerosButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new DgKeyboardBinding((ConstraintLayout) rootView, dgButton0, dgButton1,
                    dgButton2, dgButton3, dgButton4, dgButton5, dgButton6, dgButton7, dgButton8,
                    dgButton9, dgDelButton, dgZerosButton);
        }
        // getResourceName yields the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
