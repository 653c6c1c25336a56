package com.obdefen.unokingcards2017;

/**
 * The stats screen as the main menu's button opens it.
 */
public class HurrayStatsMain extends HurrayStats {
}
