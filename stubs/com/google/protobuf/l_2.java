// Stand-in for the byte string: only the members this project calls.
package com.google.protobuf;

public class l_2 {
}
