/*
 * Reuses the manual layout to show how many shops belong to a membership card. On create it
 * requests the first page of shops through McNetController.getShops, passing the id read from the
 * intent's member_id extra. It then writes the total count from the returned ShopBean into its
 * TextView. Requests are tagged with the activity, and onDestroy cancels them.
 */
package com.evdazo.f3.android.corea.personalcentre.mc;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.squareup.okhttp.Request;
import com.evdazo.f3.android.corea.entity.Response4Java;
import com.evdazo.f3.android.corea.manager.HttpManager;
import com.evdazo.f3.android.corea.personalcentre.mc.bean.ShopBean;
import com.evdazo.f3.android.corea.ui.UI;
import com.evdazo.f3.android.util.EasyToast;
import com.evdazo.f3.android.util.LogManager;
import com.evdazo.f3.android.util.NetUtils;
import com.evdazo.f3.android.util.PreferencesManager;
import com.evdazo.f3.ec600395.android.R;

public class MemberShipCartShopsUI extends UI {
    private TextView mInfoTv;
    private PreferencesManager mPreferencesManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Same layout as the manual screen, set before the base onCreate so its views exist when
        // the base class runs.
        setContentView(R.layout.framework_usercentre_membership_manual);
        super.onCreate(savedInstanceState);
        mPreferencesManager = new PreferencesManager(this);
        mInfoTv = findViewById(R.id.info_tv);
        getShopsFromServer();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        McNetController.destroyAllTask(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private String getMemberId() {
        return this.getIntent().getStringExtra("member_id");
    }

    private void getShopsFromServer() {
        McNetController.getShops(getMemberId(), mGetShopsCallback, this);
    }

    private HttpManager.ResultCallback<Response4Java<ShopBean>> mGetShopsCallback = new HttpManager.ResultCallback<Response4Java<ShopBean>>() {
        @Override
        public void onError(Request request, Exception e) {
            // Toasts only when the device has no network. Any other error is silent.
            if (!NetUtils.isNetworkAvailable(MemberShipCartShopsUI.this)) {
                EasyToast.showShort(R.string.global_failed_network);
            }
        }

        @Override
        public void onResponse(Response4Java<ShopBean> response) {
            // The server message is toasted whatever the outcome.
            EasyToast.showShort(MemberShipCartShopsUI.this, response.getMessage());
            if (response.success()) {
                // Shows the server's total count after a fixed label, so a total of 23 prints the
                // label followed by 23. getData() must be non-null on success.
                mInfoTv.setText("店铺数量为:" + Integer.toString(response.getData().getTotalCount()));
                LogManager.d("UI--->getShopsFromServer success.");
            } else {
                LogManager.d("UI--->getShopsFromServer fail");
            }
        }

    };
}
