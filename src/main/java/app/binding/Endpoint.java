/*
 * Marker interface adding no members to Descriptor, typing endpoints as descriptors.
 */
package app.binding;

import descriptor.Descriptor;

public interface Endpoint extends Descriptor {
}
