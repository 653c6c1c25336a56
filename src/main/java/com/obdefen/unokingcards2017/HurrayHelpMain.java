package com.obdefen.unokingcards2017;

/**
 * The help screen as the main menu's button opens it.
 */
public class HurrayHelpMain extends HurrayHelp {
}
