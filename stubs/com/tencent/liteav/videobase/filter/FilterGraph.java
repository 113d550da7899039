// Stand-in for the LiteAV SDK's filter graph: nodes wired to inputs (default or named textures).
package com.tencent.liteav.videobase.filter;

import com.tencent.liteav.videobase.frame.FramePool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FilterGraph extends VideoFilter {

    public static class Node {
        final VideoFilter filter;
        final List<Node> inputs = new ArrayList<>();
        final Map<String, Node> namedInputs = new LinkedHashMap<>();

        Node(VideoFilter filter) {
            this.filter = filter;
        }

        /** Adds a default input texture. */
        public void addInput(Node node) {
            inputs.add(node);
        }

        /** Adds an input bound to the sampler of the given name. */
        public void addNamedInput(String name, Node node) {
            namedInputs.put(name, node);
        }
    }

    /** The graph's source frame; it has no filter. */
    protected final Node inputNode = new Node(null);
    private final List<Node> nodes = new ArrayList<>();

    protected Node addNode(VideoFilter filter) {
        Node node = new Node(filter);
        nodes.add(node);
        return node;
    }

    @Override
    public void onInit(FramePool framePool) {
        super.onInit(framePool);
        for (Node node : nodes) {
            node.filter.onInit(framePool);
        }
    }
}
