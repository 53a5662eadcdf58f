/*
 * Has no properties; an instance only fills callApi02's parameter.
 */
package jp.fenroro.model.request

class Request02
