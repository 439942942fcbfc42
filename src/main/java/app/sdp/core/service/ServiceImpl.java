/*
 * Declares an empty public class with no fields or methods.
 */
package app.sdp.core.service;

public class ServiceImpl {
}
