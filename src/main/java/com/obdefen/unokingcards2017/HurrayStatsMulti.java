package com.obdefen.unokingcards2017;

/**
 * The stats screen as the online menu's button opens it.
 */
public class HurrayStatsMulti extends HurrayStats {
}
