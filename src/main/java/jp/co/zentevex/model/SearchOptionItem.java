package jp.co.zentevex.model;

/**
 * One entry of a search option list. The code reads none of its members.
 */
public class SearchOptionItem {
}
