/*
 * Declares an empty request type with no properties or behaviour.
 */
package jp.fenroro.model.request

class Request16
