/*
 * Abstract, member-less base joining GeneratedMessageV3 to the plugin's Version accessor
 * interface.
 */
package soltaza;

import com.google.protobuf.compiler.PluginProtos;
import com.google.protobuf.GeneratedMessageV3;

public abstract class CodeGenVersionBase extends GeneratedMessageV3 implements PluginProtos.VersionOrBuilder {
}
