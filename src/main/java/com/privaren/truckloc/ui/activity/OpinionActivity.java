/*
 * On submit, checks the text, shows loading, and sends it on the network executor. It then returns
 * to the main thread to hide loading, show the outcome, and close on success.
 */
package com.privaren.truckloc.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.privaren.truckloc.R;
import com.privaren.truckloc.databinding.ActivityOpinionBinding;
import com.privaren.truckloc.net.AppExecutors;
import com.privaren.truckloc.net.DataResponse;
import com.privaren.truckloc.net.HttpUtils;
import com.privaren.truckloc.net.common.CommonApiService;
import com.privaren.truckloc.net.common.dto.FeedbackDto;

/**
 * Sends the user's feedback to the backend.
 */
public class OpinionActivity extends BaseActivity<ActivityOpinionBinding> {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_opinion;
    }

    @Override
    public void initView() {
        setTitle("意见反馈");
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimming makes whitespace-only input count as empty.
        String content = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();
        // The call blocks, so it runs off the main thread. The result is handed back with
        // `runOnUiThread`, because views and toasts need the main thread.
        AppExecutors.runNetworkIO(() -> {
            DataResponse<Object> response = HttpUtils.getInstance().getService(CommonApiService.class).feedback(new FeedbackDto(content));
            runOnUiThread(() -> {
                hideLoading();
                // On failure the backend's message is shown and the screen stays open, so the text
                // can be sent again.
                Toast.makeText(this, response.success() ? "提交成功，感谢您的反馈" : response.getMsg(), Toast.LENGTH_SHORT).show();
                if (response.success()) {
                    finish();
                }
            });
        });
    }
}
