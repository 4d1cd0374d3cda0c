/*
 * Bottom-anchored, full-width text input dialog for sending a comment. On creation it binds the
 * input field, focuses it and opens the soft keyboard after a short delay. Every dismissal,
 * whether by outside tap, cancel or a successful send, goes through the overridden dismiss, which
 * hides the keyboard and then tells the listener. Send trims the text, passes it to the listener
 * only when it is non-empty, and then closes.
 */
package com.dj97.app.mvp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;

import java.util.Objects;

public class SendMsgDialog extends AppCompatDialog {
  private inputSuccessListener mInputSuccessListener;
  @BindView(R.id.et_general_comment_add)
  EditText mEtInput;
  Unbinder unbinder;



  public interface inputSuccessListener {
    void inputText(String text);
    void dismiss();

    void createView();
  }

  /**
   * This constructor sets no listener and no custom theme, so callbacks are skipped.
   */
  public SendMsgDialog(@NonNull Context context) {
    super(context);
  }

  public SendMsgDialog(@NonNull Context context, inputSuccessListener inputSuccessListener) {
    super(context, R.style.CustomBottomSheetDialogTheme);
    this.mInputSuccessListener = inputSuccessListener;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_send_msg);
    ButterKnife.bind(this);
    WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
    // Stretches the window to the full screen width and pins it to the bottom, so the input sits
    // above the keyboard area.
    lp.width = ArmsUtils.getScreenWidth(getContext());
    lp.gravity = Gravity.BOTTOM;
    getWindow().setAttributes(lp);
    setCanceledOnTouchOutside(true);
    init();
  }


  public void init() {
    mEtInput.setFocusable(true);
    mEtInput.setFocusableInTouchMode(true);
    mEtInput.requestFocus();
    if (mInputSuccessListener != null) {
      // Lets the caller react as soon as the input is set up, before the keyboard opens.
      mInputSuccessListener.createView();
    }
    Handler handler = new Handler();
    // Runs 300 ms after onCreate rather than at once, giving the dialog window time to appear
    // before the keyboard is requested.
    handler.postDelayed(() -> {
      DeviceUtils.showSoftKeyboard(Objects.requireNonNull(getContext()), mEtInput);
    }, 300);
  }

  @Override
  public void dismiss() {
    // The keyboard is hidden while the input is still attached, before the window goes away. The
    // listener is notified only after the dialog has closed.
    DeviceUtils.hideSoftKeyboard(getContext(), mEtInput);
    super.dismiss();
    if (mInputSuccessListener != null) {
      mInputSuccessListener.dismiss();
    }
  }

  @OnClick(R.id.bt_general_comment_send)
  public void onViewClicked() {
    // Whitespace-only input trims to empty, so it shows the prompt and the dialog stays open.
    String inputText = mEtInput.getText().toString().trim();
    if (!TextUtils.isEmpty(inputText)) {
      if (mInputSuccessListener != null) {
        mInputSuccessListener.inputText(inputText);
      }
      dismiss();
    } else {
      CommonUtils.makeText(getContext(), "请输入~");
    }
  }
}
