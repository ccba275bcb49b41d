package kslistener;

/**
 * The Kuaishou page listener under the name the red-packet and tube pages import.
 */
public class KsPageListener extends listener.KsPageListener {
}
