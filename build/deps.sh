#!/usr/bin/env bash
# Puts the app's Android libraries on Maven's class path before the build: each AAR's classes as a jar in
# the local repository (local.aar:android-libs / android-test-libs), its res unpacked under .deps/ for
# build/res.sh. The versions are pinned in build/deps/*.lock (regenerate with tools/resolve_android.py).
set -euo pipefail
cd "$(dirname "$0")/deps"
bash tools/aar2jar.sh android.lock android-libs "$PWD/../../.deps/aar"
bash tools/aar2jar.sh android-test.lock android-test-libs "$PWD/../../.deps/aar-test"
