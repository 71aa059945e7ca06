/*
 * Empty package-private class with no fields or methods.
 */
package com.zallalin.mitao.network.net.dialog;

class DialogPlaceholder {
}
