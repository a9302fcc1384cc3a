package com.renrilin.stepaward.module.main.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringCipher;

public class PermissionAwardDialogActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;


    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
         PermissionAwardDialogActivity substitute = (PermissionAwardDialogActivity)target;
        substitute.coinAmount = substitute.getIntent().getIntExtra(StringCipher.decrypt(""), substitute.coinAmount);
    }
}
