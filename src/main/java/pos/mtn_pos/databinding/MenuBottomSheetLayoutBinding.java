/*
 * Binds the menu_bottom_sheet_layout layout, whose root is a LinearLayoutCompat. It exposes the
 * session animation, four MenuItem entries, two MaterialButtons, the POS and session number texts,
 * a ConstraintLayout Group and the use-session switch. bind looks up fifteen children in a fixed
 * order and builds the binding only when all are present, throwing a NullPointerException that
 * names the first missing id. The content root, two labels and the session card must be present
 * but are not stored. The root is cast partway through the lookups rather than at the end.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import pos.mtn_pos.ui.elements.viewElements.MenuItem;

import util.CoroutineResultUtils;

public final class MenuBottomSheetLayoutBinding implements ViewBinding {
    /**
     * Typed as LinearLayoutCompat. getRoot and a return it only as a plain View, and no typed root
     * accessor exists.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LottieAnimationView animateResultSession;

    @NonNull
    public final MenuItem btnMenuHistory;

    @NonNull
    public final MenuItem btnMenuTerminal;

    @NonNull
    public final MaterialButton btnSession;

    @NonNull
    public final MenuItem btnSupport;

    @NonNull
    public final MenuItem btnZReport;

    /**
     * Typed as MaterialButton, so button APIs apply to it.
     */
    @NonNull
    public final MaterialButton cardSwitchLanguage;

    @NonNull
    public final MaterialTextView fieldPosNumber;

    @NonNull
    public final MaterialTextView fieldSessionNumber;

    /**
     * A ConstraintLayout Group helper; it is looked up by id like the views.
     */
    @NonNull
    public final Group groupOfUseSessionProperty;

    /**
     * Filled in bind from the id switch_use_session.
     */
    @NonNull
    public final MaterialSwitch switchUseSession;

    /**
     * Private, so every field is known to be non-null: bind calls it only after all fifteen
     * lookups have succeeded.
     */
    private MenuBottomSheetLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LottieAnimationView animateResultSession,
            @NonNull MenuItem btnMenuHistory, @NonNull MenuItem btnMenuTerminal,
            @NonNull MaterialButton btnSession, @NonNull MenuItem btnSupport,
            @NonNull MenuItem btnZReport, @NonNull MaterialButton cardSwitchLanguage,
            @NonNull MaterialTextView fieldPosNumber, @NonNull MaterialTextView fieldSessionNumber,
            @NonNull Group groupOfUseSessionProperty, @NonNull MaterialSwitch switchUseSession) {
        this.rootView = rootView;
        this.animateResultSession = animateResultSession;
        this.btnMenuHistory = btnMenuHistory;
        this.btnMenuTerminal = btnMenuTerminal;
        this.btnSession = btnSession;
        this.btnSupport = btnSupport;
        this.btnZReport = btnZReport;
        this.cardSwitchLanguage = cardSwitchLanguage;
        this.fieldPosNumber = fieldPosNumber;
        this.fieldSessionNumber = fieldSessionNumber;
        this.groupOfUseSessionProperty = groupOfUseSessionProperty;
        this.switchUseSession = switchUseSession;
    }

    /**
     * Returns the same root object as getRoot.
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

    @NonNull
    public static MenuBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater, and the root is attached afterwards
     * with parent.addView. A true attachToParent therefore needs a non-null parent.
     */
    @NonNull
    public static MenuBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.menu_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuBottomSheetLayoutBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup, so the error path below always names the view
        // whose lookup failed.
        int id = IdResources.animateResultSession;
        LottieAnimationView animateResultSession = (LottieAnimationView) CoroutineResultUtils.findChildViewById(rootView, id);
        if (animateResultSession != null) {
            // bottomPanelContentRoot is only a presence check and is not passed to the
            // constructor.
            id = IdResources.bottomPanelContentRoot;
            ConstraintLayout bottomPanelContentRoot = (ConstraintLayout) CoroutineResultUtils.findChildViewById(rootView, id);
            if (bottomPanelContentRoot != null) {
                id = IdResources.btnMenuHistory;
                MenuItem btnMenuHistory = (MenuItem) CoroutineResultUtils.findChildViewById(rootView, id);
                if (btnMenuHistory != null) {
                    id = IdResources.btnMenuTerminal;
                    MenuItem btnMenuTerminal = (MenuItem) CoroutineResultUtils.findChildViewById(rootView, id);
                    if (btnMenuTerminal != null) {
                        id = IdResources.btnSession;
                        MaterialButton btnSession = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
                        if (btnSession != null) {
                            id = IdResources.btnSupport;
                            MenuItem btnSupport = (MenuItem) CoroutineResultUtils.findChildViewById(rootView, id);
                            if (btnSupport != null) {
                                id = IdResources.btnZReport;
                                MenuItem btnZReport = (MenuItem) CoroutineResultUtils.findChildViewById(rootView, id);
                                if (btnZReport != null) {
                                    id = IdResources.cardSwitchLanguage;
                                    MaterialButton cardSwitchLanguage = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
                                    if (cardSwitchLanguage != null) {
                                        id = IdResources.fieldPosNumber;
                                        MaterialTextView fieldPosNumber = (MaterialTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                                        if (fieldPosNumber != null) {
                                            id = IdResources.fieldSessionNumber;
                                            MaterialTextView fieldSessionNumber = (MaterialTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                                            if (fieldSessionNumber != null) {
                                                id = IdResources.groupOfUseSessionProperty;
                                                Group groupOfUseSessionProperty = (Group) CoroutineResultUtils.findChildViewById(rootView, id);
                                                if (groupOfUseSessionProperty != null) {
                                                    // Both label views are required for bind to succeed,
                                                    // but neither is stored.
                                                    id = IdResources.labelPosNumber;
                                                    MaterialTextView labelPosNumber = (MaterialTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                                                    if (labelPosNumber != null) {
                                                        id = IdResources.labelSessionNumber;
                                                        MaterialTextView labelSessionNumber = (MaterialTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                                                        if (labelSessionNumber != null) {
                                                            // The cast comes after thirteen lookups. A root of
                                                            // another class passes all of them and then throws a
                                                            // ClassCastException, while a missing child among
                                                            // them still ends in the NullPointerException below.
                                                            LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;
                                                            // sessionCard, like the labels, only gates
                                                            // construction.
                                                            id = IdResources.sessionCard;
                                                            MaterialCardView sessionCard = (MaterialCardView) CoroutineResultUtils.findChildViewById(rootView, id);
                                                            if (sessionCard != null) {
                                                                id = IdResources.switch_use_session;
                                                                MaterialSwitch switchUseSession = (MaterialSwitch) CoroutineResultUtils.findChildViewById(rootView, id);
                                                                if (switchUseSession != null) {
                                                                    // Reached once all fifteen lookups return non-null;
                                                                    // the already cast rootView2 becomes the stored
                                                                    // root.
                                                                    return new MenuBottomSheetLayoutBinding(rootView2, animateResultSession, btnMenuHistory, btnMenuTerminal, btnSession, btnSupport, btnZReport, cardSwitchLanguage, fieldPosNumber, fieldSessionNumber, groupOfUseSessionProperty, switchUseSession);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout missing only labelPosNumber fails at the twelfth check, leaving id
        // at IdResources.labelPosNumber; the cast above is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
