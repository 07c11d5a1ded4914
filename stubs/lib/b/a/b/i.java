// Stand-in for Volley's Network.
package b.a.b;

public interface i {
    NetworkResponse a(n<?> request) throws u;
}
