package com.renrilin.stepaward.module.dialog.sign;

/** What the sign-in presenter drives. */
public interface ISignInView {

    void setCloseIcon(boolean show);

    /**
     * Called with the loaded state; signInDataFail when loading fails.
     */
    void signInData(SignInBean bean);

    void signInDataFail();

    void doubleSuccess();

    void doubleFail();
}
