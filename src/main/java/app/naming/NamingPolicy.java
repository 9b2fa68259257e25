/*
 * Lists the naming policies a caller can choose from: none, identity or one of three case styles.
 */
package app.naming;

/**
 * Naming policy.
 * 
 */
public enum NamingPolicy 
{

    NO_POLICY,

    IDENTITY,

    CAMEL_CASE,

    PASCAL_CASE,

    LOWER_CASE_WITH_UNDERSCORES
}
