/*
 * Holds int ids with type byte 0x0A; Resources.getInteger turns one into its configured number,
 * which the id itself is not.
 */
package com.activity.youzischool;

public final class R$integer {
    
    public static final int abc_config_activityDefaultDur = 0x7F0A0001;
    public static final int abc_config_activityShortDur = 0x7F0A0000;
    public static final int abc_max_action_buttons = 0x7F0A0004;
    public static final int cancel_button_image_alpha = 0x7F0A0003;
    public static final int status_bar_notification_info_maxnum = 0x7F0A0002;
    
}
