/*
 * Abstract binding for the "me" layout. It exposes the logged-out and logged-in sections, the
 * account and profile rows, four record-type rows with their count texts, the menu rows and the
 * two account buttons. The constructor finds every one of them by ID once, after the parent has
 * tagged the root; the fragment that uses it decides which parts are visible.
 */
package com.privaren.truckloc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.privaren.truckloc.R;

/** Binding of res/layout/fragment_me.xml. */
public abstract class FragmentMeBinding extends SimpleViewDataBinding {
    /**
     * Separate layouts for the logged-out and logged-in states, so the fragment can switch between
     * them by visibility alone.
     */
    public final LinearLayout loggedOutLayout;
    public final LinearLayout accountLayout;
    public final LinearLayout loggedInLayout;
    public final LinearLayout profileLayout;
    public final LinearLayout userInfoLayout;
    public final TextView userNameText;
    public final LinearLayout recordLayout;
    /**
     * Four record rows numbered 0 to 3; the numbers match the IDs record_type0 to record_type3 in
     * the layout.
     */
    public final LinearLayout recordType0Layout;
    public final LinearLayout recordType1Layout;
    public final LinearLayout recordType2Layout;
    public final LinearLayout recordType3Layout;
    /**
     * Two pairs of location and route count texts; the second pair carries the suffix 2 in both
     * field and ID.
     */
    public final TextView locCountText;
    public final TextView routeCountText;
    public final TextView locCount2Text;
    public final TextView routeCount2Text;
    public final LinearLayout payHistoryLayout;
    public final LinearLayout opinionLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout aboutLayout;
    public final LinearLayout agreementLayout;
    public final LinearLayout privacyLayout;
    /**
     * The exit login and cancel account buttons; their actions are wired by the fragment.
     */
    public final Button exitLoginBtn;
    public final Button cancelAccountBtn;

    protected FragmentMeBinding(Object component, View root) {
        super(component, root);
        // A missing ID leaves its field null rather than failing here, so a layout change surfaces
        // only when the field is used.
        loggedOutLayout = root.findViewById(R.id.logged_out_layout);
        accountLayout = root.findViewById(R.id.account_layout);
        loggedInLayout = root.findViewById(R.id.logged_in_layout);
        profileLayout = root.findViewById(R.id.profile_layout);
        userInfoLayout = root.findViewById(R.id.user_info_layout);
        userNameText = root.findViewById(R.id.user_name_text);
        recordLayout = root.findViewById(R.id.record_layout);
        recordType0Layout = root.findViewById(R.id.record_type0_layout);
        recordType1Layout = root.findViewById(R.id.record_type1_layout);
        recordType2Layout = root.findViewById(R.id.record_type2_layout);
        recordType3Layout = root.findViewById(R.id.record_type3_layout);
        locCountText = root.findViewById(R.id.loc_count_text);
        routeCountText = root.findViewById(R.id.route_count_text);
        locCount2Text = root.findViewById(R.id.loc_count2_text);
        routeCount2Text = root.findViewById(R.id.route_count2_text);
        payHistoryLayout = root.findViewById(R.id.pay_history_layout);
        opinionLayout = root.findViewById(R.id.opinion_layout);
        shareLayout = root.findViewById(R.id.share_layout);
        aboutLayout = root.findViewById(R.id.about_layout);
        agreementLayout = root.findViewById(R.id.agreement_layout);
        privacyLayout = root.findViewById(R.id.privacy_layout);
        exitLoginBtn = root.findViewById(R.id.exit_login_btn);
        cancelAccountBtn = root.findViewById(R.id.cancel_account_btn);
    }
}
