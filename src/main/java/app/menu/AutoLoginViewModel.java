package app.menu;

import androidx.lifecycle.u_2;

import api.call.MallApiViewModel;

import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.datastore.SaveData;

import kotlin.jvm.internal.Intrinsics;

public final class AutoLoginViewModel extends MallApiViewModel {
    public AutoLoginViewModel(MallDataStore dataStore) {
        super(dataStore);
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
    }

    public u_2<Boolean> biometricSetting = new u_2<>();
    public u_2<Boolean> passCodeSetting = new u_2<>();
    public u_2<Boolean> autoLoginSetting = new u_2<>();
    public u_2<Boolean> manualLoginSetting = new u_2<>();
    public u_2<Boolean> biometricEnabled = new u_2<>();
    public u_2<Boolean> passCodeEnabled = new u_2<>();

    /**
     * A matching setting makes exactly one of the four flags true; null or any other value sets
     * all four to false.
     */
    public final void applySetting(SaveData.AutoLoginSetting setting) {
        biometricSetting.j(setting == SaveData.AutoLoginSetting.BIOMETRIC);
        passCodeSetting.j(setting == SaveData.AutoLoginSetting.PASS_CODE);
        autoLoginSetting.j(setting == SaveData.AutoLoginSetting.AUTO_LOGIN);
        manualLoginSetting.j(setting == SaveData.AutoLoginSetting.MANUAL_LOGIN);
    }
    public final void loadSettings() {
        SaveData.AutoLoginSetting setting = SaveData.AutoLogin.INSTANCE.read();
        applySetting(setting);
        // Must run after applySetting, since the enabled flags read the setting flags back.
        biometricEnabled.j(biometricSetting.d());
        passCodeEnabled.j(passCodeSetting.d());
    }
}
