/*
 * Holds an integer id and a name as public fields, with no behavior.
 */
package com.elbevio.xesspeiyou.soap;

class Provide {

    public int id;
    public String name;

}
