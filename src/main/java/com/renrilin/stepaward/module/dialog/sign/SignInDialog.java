package com.renrilin.stepaward.module.dialog.sign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renrilin.stepaward.R;

import unnamed.ResponseCallback;

/** The sign-in dialog: today's sign-ins left, signing in, doubling the award and the red packet. */
public class SignInDialog extends DialogFragment implements ISignInView {
    /**
     * MainActivity looks the dialog up by this tag to avoid showing a second one; the timer is
     * told it too.
     */
    public static final String TAG = "sign_in";

    private SignInDialogPresenter presenter;
    private SignInBean signInBean;
    private TextView remainingText;
    private TextView resultText;
    private View signInButton;
    private View closeIcon;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sign_in, container, false);
        remainingText = view.findViewById(R.id.tv_sign_remaining);
        resultText = view.findViewById(R.id.tv_sign_result);
        signInButton = view.findViewById(R.id.tv_sign_in);
        closeIcon = view.findViewById(R.id.iv_sign_close);
        signInButton.setOnClickListener(v -> signIn());
        view.findViewById(R.id.tv_sign_double).setOnClickListener(v -> presenter.loadDoubleAwardInfo());
        view.findViewById(R.id.tv_sign_red_packet).setOnClickListener(v -> openRedPacket());
        closeIcon.setOnClickListener(v -> dismiss());
        // The click handlers read presenter only when clicked, so it exists before any handler
        // runs.
        presenter = new SignInDialogPresenter(requireContext(), this);
        presenter.reqCloseIconAb();
        presenter.loadSignInInfo();
        // Tells the timer this dialog is showing, under TAG.
        SignTimerController.getInstance(requireContext()).manualSignDialog(TAG);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter before the views its callbacks write to go away.
        presenter.destroy();
        super.onDestroyView();
    }

    private void signIn() {
        // Taps before the sign-in info has loaded do nothing.
        if (signInBean == null) {
            return;
        }
        // Sends the coins from the loaded state, the amount the dialog showed.
        presenter.postSignIn(signInBean.getCoin(), new ResponseCallback<SignInResultBean>() {
            @Override
            public void onSuccess(SignInResultBean result) {
                // Clearing the flag stops MainActivity from opening the dialog on every resume.
                if (presenter.isFirstSignIn()) {
                    presenter.setFirstSignIn();
                }
                resultText.setText(getString(R.string.sign_in_result, result.getSignInAwardCoin(), result.getCoin()));
                // After a successful sign-in the close icon shows whatever the A/B answer was.
                closeIcon.setVisibility(View.VISIBLE);
                getView().findViewById(R.id.ll_sign_after).setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String message) {
                resultText.setText(message);
            }
        });
    }

    private void openRedPacket() {
        presenter.openRedPacketReward(1, new ResponseCallback<RedPacketRewardBean>() {
            @Override
            public void onSuccess(RedPacketRewardBean result) {
                resultText.setText(getString(R.string.sign_red_packet_result, result.coin, result.totalCoin));
            }

            @Override
            public void onFailure(String message) {
                resultText.setText(message);
            }
        });
    }

    /** A: the close icon shows at once; B: only once the user has signed in. */
    @Override
    public void setCloseIcon(boolean show) {
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when it
        // appears.
        closeIcon.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void signInData(SignInBean bean) {
        signInBean = bean;
        remainingText.setText(getString(R.string.sign_in_remaining, bean.getSignRemainCount(), bean.getCoin()));
        // Enabled only while sign-ins remain; 0 or less disables it.
        signInButton.setEnabled(bean.getSignRemainCount() > 0);
    }

    @Override
    public void signInDataFail() {
        remainingText.setText(R.string.sign_in_unavailable);
        // With no info the button stays disabled, matching the null check in signIn.
        signInButton.setEnabled(false);
    }

    @Override
    public void doubleSuccess() {
        resultText.setText(R.string.sign_in_doubled);
    }

    @Override
    public void doubleFail() {
        resultText.setText(R.string.sign_in_double_failed);
    }
}
