package app.menu;

import androidx.lifecycle.MutableLiveData;

import api.call.MallApiViewModel;

import jp.fenroro.model.datastore.MallDataStore;
import app.analytics.AnalyticsTracker;
import app.screens.LoginSettingsMenuScreen;
import jp.fenroro.model.datastore.SaveData;

import kotlin.jvm.internal.Intrinsics;

public final class AutoLoginViewModel extends MallApiViewModel {
    public AutoLoginViewModel(MallDataStore dataStore) {
        super(dataStore);
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
    }

    public MutableLiveData<Boolean> biometricSetting = new MutableLiveData<>();
    public MutableLiveData<Boolean> passCodeSetting = new MutableLiveData<>();
    public MutableLiveData<Boolean> autoLoginSetting = new MutableLiveData<>();
    public MutableLiveData<Boolean> manualLoginSetting = new MutableLiveData<>();
    public MutableLiveData<Boolean> biometricEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> passCodeEnabled = new MutableLiveData<>();

    /**
     * A matching setting makes exactly one of the four flags true; null or any other value sets
     * all four to false.
     */
    public final void applySetting(SaveData.AutoLoginSetting setting) {
        biometricSetting.setValue(setting == SaveData.AutoLoginSetting.BIOMETRIC);
        passCodeSetting.setValue(setting == SaveData.AutoLoginSetting.PASS_CODE);
        autoLoginSetting.setValue(setting == SaveData.AutoLoginSetting.AUTO_LOGIN);
        manualLoginSetting.setValue(setting == SaveData.AutoLoginSetting.MANUAL_LOGIN);
    }
    public final void loadSettings() {
        SaveData.AutoLoginSetting setting = SaveData.AutoLogin.INSTANCE.read();
        applySetting(setting);
        // Must run after applySetting, since the enabled flags read the setting flags back.
        biometricEnabled.setValue(biometricSetting.getValue());
        passCodeEnabled.setValue(passCodeSetting.getValue());
    }

    /** Auto login chosen: saved at once, like the login setting screen does. */
    public final void changeAutoLoginSetting() {
        AnalyticsTracker.INSTANCE.sendEvent(new LoginSettingsMenuScreen.LoginMenuTapButton.AutoLoginMenuButton());
        SaveData.IsAutoLogin.INSTANCE.write(true);
        SaveData.AutoLogin.INSTANCE.write(SaveData.AutoLoginSetting.AUTO_LOGIN);
        applySetting(SaveData.AutoLoginSetting.AUTO_LOGIN);
    }

    /** ID and password chosen: saved at once. */
    public final void changeManualLoginSetting() {
        AnalyticsTracker.INSTANCE.sendEvent(new LoginSettingsMenuScreen.LoginMenuTapButton.IdPassMenuButton());
        SaveData.AutoLogin.INSTANCE.write(SaveData.AutoLoginSetting.MANUAL_LOGIN);
        applySetting(SaveData.AutoLoginSetting.MANUAL_LOGIN);
    }

    /**
     * Biometric login chosen: shown as chosen; it is saved only when the passcode that goes with
     * it is registered (the screen reloads the saved setting when it comes back).
     */
    public final void changeBiometricSetting() {
        AnalyticsTracker.INSTANCE.sendEvent(new LoginSettingsMenuScreen.LoginMenuTapButton.BiometricMenuButton());
        applySetting(SaveData.AutoLoginSetting.BIOMETRIC);
    }

    /** Passcode login chosen: shown as chosen, saved when the passcode is registered. */
    public final void changePasscodeSetting() {
        AnalyticsTracker.INSTANCE.sendEvent(new LoginSettingsMenuScreen.LoginMenuTapButton.PasscodeMenuButton());
        applySetting(SaveData.AutoLoginSetting.PASS_CODE);
    }

    /** The toolbar's back: only the analytics event, the fragment goes back. */
    public final void onClickBackButton() {
        AnalyticsTracker.INSTANCE.sendEvent(new LoginSettingsMenuScreen.LoginMenuTapButton.LoginMenuBackButton());
    }
}
