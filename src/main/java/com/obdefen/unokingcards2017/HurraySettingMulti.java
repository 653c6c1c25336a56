package com.obdefen.unokingcards2017;

/**
 * The settings screen as the online menu's button opens it.
 */
public class HurraySettingMulti extends HurraySetting {
}
