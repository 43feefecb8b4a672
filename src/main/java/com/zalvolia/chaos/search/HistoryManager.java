package com.zalvolia.chaos.search;

/**
 * Web history of the result screen. SearchResult only creates it: the history table is dropped by
 * SiteProvider, and the history screen is not part of this code.
 */
public class HistoryManager {
}
