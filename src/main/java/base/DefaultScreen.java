/*
 * Declares no members of its own; subclasses inherit everything from p_2.
 */
package base;

import f3.p_2;

public abstract class DefaultScreen extends p_2 {
}
