package no.renrotor.ui.modules.setting;

/**
 * Declares one method that injects dependencies into a SettingActivity instance.
 */
public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
