package com.obdefen.unokingcards2017;

/**
 * The help screen as the online menu's button opens it.
 */
public class HurrayHelpMulti extends HurrayHelp {
}
