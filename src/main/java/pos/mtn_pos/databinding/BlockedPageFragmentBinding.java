/*
 * Binds the blocked-page layout to typed fields: inflate creates the view tree and hands it to
 * bind, which looks up seven required children in a fixed order. Only the retry button and the
 * terminal-number text are kept as fields; the guideline, logo and three label views are checked
 * for presence and then dropped. If any lookup returns null, bind throws a NullPointerException
 * naming that view's resource, so removing or renaming one of these ids fails at bind time.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import util.CoroutineResultUtils;

public final class BlockedPageFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to ConstraintLayout before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonRetry;

    @NonNull
    public final AppCompatTextView fieldBlockedTerminalNumber;

    private BlockedPageFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonRetry, @NonNull AppCompatTextView fieldBlockedTerminalNumber) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
        this.fieldBlockedTerminalNumber = fieldBlockedTerminalNumber;
    }

    /**
     * Returns the same root as getRoot, typed as a plain View.
     */
    @NonNull
    public final View a() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attach, so the root gets no parent layout params.
     */
    @NonNull
    public static BlockedPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockedPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, because attach true would return the parent instead
        // of the layout root that bind needs; attaching is done by hand below.
        View root = inflater.inflate(LayoutResources.blocked_page_fragment, parent, false);
        // Passing true with a null parent throws NullPointerException on the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockedPageFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // A failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the missing view's id.
        missingId: {
            id = IdResources.buttonRetry;
            MaterialButton buttonRetry = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }

            id = IdResources.fieldBlockedTerminalNumber;
            AppCompatTextView fieldBlockedTerminalNumber = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
            if (fieldBlockedTerminalNumber == null) {
                break missingId;
            }

            id = IdResources.gLCenterHorizontal;
            Guideline gLCenterHorizontal = (Guideline) CoroutineResultUtils.findChildViewById(rootView, id);
            if (gLCenterHorizontal == null) {
                break missingId;
            }

            id = IdResources.imgLogo;
            AppCompatImageView imgLogo = (AppCompatImageView) CoroutineResultUtils.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = IdResources.labelBlocked;
            AppCompatTextView labelBlocked = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
            if (labelBlocked == null) {
                break missingId;
            }

            id = IdResources.labelBlockedTerminalNumber;
            AppCompatTextView labelBlockedTerminalNumber = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
            if (labelBlockedTerminalNumber == null) {
                break missingId;
            }

            id = IdResources.labelTerminalIs;
            AppCompatTextView labelTerminalIs = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
            if (labelTerminalIs == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new BlockedPageFragmentBinding((ConstraintLayout) rootView, buttonRetry,
                    fieldBlockedTerminalNumber);
        }
        // getResourceName returns the package:type/entry form of the id, which becomes the end of
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
