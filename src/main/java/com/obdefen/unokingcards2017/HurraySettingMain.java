package com.obdefen.unokingcards2017;

/**
 * The settings screen as the main menu's button opens it.
 */
public class HurraySettingMain extends HurraySetting {
}
