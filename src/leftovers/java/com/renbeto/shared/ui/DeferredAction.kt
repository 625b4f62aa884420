/*
 * Bundles seven deferred computations behind one Function0, chosen by kind on each call. They are
 * calling a String callback (0), calling a callback with a state's Boolean value (1), starting a
 * block built from RequestContent on Scopes.global (2), mapping JSON element names to indices (3),
 * building an enum descriptor (4), building an object descriptor (5), and taking the path part of
 * a URL (any other kind). The three-argument constructor accepts any kind. The SingletonSerializer
 * constructor fixes kind 5 with the name "kotlin.Unit". Nothing is cached, so every invoke
 * recomputes its result.
 */
package com.renbeto.shared.ui

import androidx.compose.runtime.h0_2
import async.Scopes
import body.RequestContent
import builders.DescriptorBuilders
import descriptors.Descriptor
import descriptors.ElementKinds
import descriptors.ObjectKinds
import jsonformat.ElementNames
import jsonformat.JsonFormat
import serial.EnumTypeDescriptor
import serial.EnumValuesSerializer
import serial.GeneratedDescriptor
import serial.SingletonSerializer
import web.ParsedUrl
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Several deferred blocks in one class; [kind] selects the block, [target] and
 * [argument] are the values it captured.
 */
class DeferredAction : Function0<Any?> {
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val argument: Any?

    constructor(target: Any?, kind: Int, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Kind 5 later hands argument to DescriptorBuilders.build as its name, so this constructor
     * always builds under "kotlin.Unit".
     */
    constructor(target: SingletonSerializer) {
        kind = 5
        argument = "kotlin.Unit"
        this.target = target
    }

    override fun invoke(): Any? {
        val argument = this.argument
        val target = this.target
        return when (kind) {
            0 -> {
                (target as Function1<Any?, Any?>).invoke(argument as String)
                Unit
            }
            1 -> {
                MenuItems.menuLocal
                // Both casts fail unless argument is an h0_2 whose value is a Boolean.
                val value = (argument as h0_2<*>).value as Boolean
                (target as Function1<Any?, Any?>).invoke(value)
                Unit
            }
            2 -> {
                val scope = Scopes.global
                val content = argument as RequestContent
                val block = io.ktor.client.engine.okhttp.g_2(content, null)
                // The call's l field, cast to n_2, becomes the value returned by invoke.
                io.ktor.utils.io.x_2.c(scope, target as kotlin.coroutines.k_2, block, 2).l as io.ktor.utils.io.n_2
            }
            3 -> {
                // Maps alternative and, when enabled, lowercased element names to their indices.
                val map = LinkedHashMap<String, Int>()
                val json = argument as JsonFormat
                val descriptor = target as Descriptor
                // Lowercased keys are used only when the config's caseInsensitive flag is set and
                // the descriptor kind equals caseInsensitiveKind; an element named "UserId" is
                // then also keyed as "userid".
                val lowercase = json.config.caseInsensitive && descriptor.kind() == ElementKinds.caseInsensitiveKind
                kotlinx.serialization.json.internal.s_2.k(descriptor, json)
                val count = descriptor.elementsCount()
                for (index in 0 until count) {
                    val annotations = descriptor.elementAnnotations(index)
                    // Only ElementNames annotations of the current element are collected before
                    // one of them is picked as namesAnnotation.
                    val list = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is ElementNames) {
                            list.add(annotation)
                        }
                    }
                    val namesAnnotation = kotlin.collections.p.L0(list) as ElementNames?
                    if (namesAnnotation != null) {
                        val alternatives = namesAnnotation.names()
                        if (alternatives != null) {
                            for (alternative in alternatives) {
                                var key = alternative
                                if (lowercase) {
                                    key = key.lowercase(Locale.ROOT)
                                }
                                // Each alternative name, lowercased when enabled, is mapped to the
                                // current index through s_2.c, which also receives the descriptor.
                                kotlinx.serialization.json.internal.s_2.c(map, descriptor, key, index)
                            }
                        }
                    }
                    // The element's own name enters the map only in lowercase mode; otherwise only
                    // alternative names are added.
                    val elementName = if (lowercase) {
                        descriptor.elementName(index).lowercase(Locale.ROOT)
                    } else {
                        null
                    }
                    if (elementName != null) {
                        kotlinx.serialization.json.internal.s_2.c(map, descriptor, elementName, index)
                    }
                }
                // When no key was added, z_2.c is returned in place of the empty LinkedHashMap.
                if (map.isEmpty()) kotlin.collections.z_2.c else map
            }
            4 -> {
                // Each enum entry's name is added in array order with false, so values [A, B]
                // under name "Color" give a descriptor of two elements, A then B.
                val values = (target as EnumValuesSerializer).values
                val length = values.size
                val name = argument as String
                val descriptor: GeneratedDescriptor = EnumTypeDescriptor(name, length)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                descriptor
            }
            5 -> {
                val objectKind = ObjectKinds.objectKind
                val typeParameters = arrayOf<Descriptor>()
                val serializer = target as SingletonSerializer
                // The builder receives 16 and the serializer, and build receives an empty type
                // parameter array.
                val builder = ElementsBuilder(16, serializer)
                DescriptorBuilders.build(argument as String, objectKind, typeParameters, builder)
            }
            else -> {
                // Path part of the URL: from the first '/' after "scheme://" up to '?' or '#'.
                val empty = (target as List<*>).isEmpty()
                // An empty target list returns "" without reading argument at all.
                var path = ""
                if (!empty) {
                    val url = argument as ParsedUrl
                    // The search starts past the scheme name plus 3 characters, e.g. 5 + 3 = 8 for
                    // "https"; if no '/' is found there, the path stays "".
                    val start = kotlin.text.o_2.j0(url.text, '/', url.scheme.name.length + 3, false, 4)
                    if (start != -1) {
                        val text = url.text
                        val end = kotlin.text.o_2.l0(text, charArrayOf('?', '#'), start, false)
                        // Without a later '?' or '#', the path runs to the end of the text.
                        path = if (end == -1) {
                            text.substring(start)
                        } else {
                            text.substring(start, end)
                        }
                    }
                }
                path
            }
        }
    }
}
