package jp.co.zentevex.model;

/**
 * One value of a facility category in the store list file. The code reads none of its members.
 */
public class FacilityInfo {
}
